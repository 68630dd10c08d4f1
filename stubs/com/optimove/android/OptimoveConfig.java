// Stand-in for Optimove's OptimoveConfig (push and marketing service, not served): the credentials and features the app configures it with.
package com.optimove.android;

public class OptimoveConfig {

    public enum Region { EU }

    private final String optimoveCredentials;
    private final String optimobileCredentials;
    private final Region region;
    private final FeatureSet featureSet;

    private OptimoveConfig(Builder builder) {
        optimoveCredentials = builder.optimoveCredentials;
        optimobileCredentials = builder.optimobileCredentials;
        region = builder.region;
        featureSet = builder.featureSet;
    }

    /** The token kept for this configuration: the Optimove credentials as given (null until set). */
    public String getOptimoveToken() {
        return optimoveCredentials;
    }

    public boolean isOptimoveConfigured() {
        return optimoveCredentials != null && !optimoveCredentials.isEmpty();
    }

    public boolean isOptimobileConfigured() {
        return optimobileCredentials != null && !optimobileCredentials.isEmpty();
    }

    public static class FeatureSet {
        private boolean optimove;
        private boolean optimobile;

        public FeatureSet withOptimove() {
            optimove = true;
            return this;
        }

        public FeatureSet withOptimobile() {
            optimobile = true;
            return this;
        }
    }

    public static class Builder {
        private String optimoveCredentials;
        private String optimobileCredentials;
        private Region region;
        private FeatureSet featureSet;

        /** A configuration whose credentials come later. */
        public Builder(Region region, FeatureSet featureSet) {
            this.region = region;
            this.featureSet = featureSet;
        }

        public Builder(String optimoveCredentials, String optimobileCredentials) {
            this.optimoveCredentials = optimoveCredentials;
            this.optimobileCredentials = optimobileCredentials;
        }

        public OptimoveConfig build() {
            return new OptimoveConfig(this);
        }
    }
}
