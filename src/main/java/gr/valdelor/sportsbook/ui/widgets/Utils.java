/*
 * Static numeric helpers for linear range mapping and clamping.
 */
package gr.valdelor.sportsbook.ui.widgets;

class Utils {
  static double mapValueFromRangeToRange(double value, double inMin, double inMax, double outMin, double outMax) {
    // Example: 5 mapped from [0,10] to [100,200] gives 150; inputs outside the range extrapolate.
    return outMin + (((value - inMin) / (inMax - inMin)) * (outMax - outMin));
  }

  static double clamp(double value, double min, double max) {
    return Math.min(Math.max(value, min), max);
  }
}
