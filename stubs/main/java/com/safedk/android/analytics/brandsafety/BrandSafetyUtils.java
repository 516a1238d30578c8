// Stand-in for SafeDK's brand-safety hooks (an ad-safety service that no registry serves): each
// call is logged and changes nothing.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.safedk.android.utils.Logger;

public final class BrandSafetyUtils {
    private BrandSafetyUtils() {
    }

    public static void detectAdClick(Intent intent, String sdkPackage) {
        Logger.d("detectAdClick " + sdkPackage + " " + intent);
    }

    public static void onShouldOverrideUrlLoading(String sdkPackage, WebView view, String url, boolean result) {
        Logger.d("onShouldOverrideUrlLoading " + sdkPackage + " " + url + " -> " + result);
    }

    public static void onShouldOverrideUrlLoading(String sdkPackage, WebView view, WebResourceRequest request, boolean result) {
        onShouldOverrideUrlLoading(sdkPackage, view, request == null ? null : String.valueOf(request.getUrl()), result);
    }

    public static void onWebViewPageStarted(String sdkPackage, WebView view, String url) {
        Logger.d("onWebViewPageStarted " + sdkPackage + " " + url);
    }

    public static void onWebViewPageFinished(String sdkPackage, WebView view, String url) {
        Logger.d("onWebViewPageFinished " + sdkPackage + " " + url);
    }
}
