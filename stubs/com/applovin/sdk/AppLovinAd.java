// Stand-in for an AppLovin ad: a blank one.
package com.applovin.sdk;

public class AppLovinAd {
}
