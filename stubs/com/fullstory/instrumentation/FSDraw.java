// Stand-in for FullStory's FSDraw (session-recording analytics, not served): the marker interface custom drawables implement; nothing records their drawing here.
package com.fullstory.instrumentation;

public interface FSDraw {
}
