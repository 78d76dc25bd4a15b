package web;

import android.webkit.WebChromeClient;

/**
 * Stand-in for the in-house ads' WebView chrome client (the ads library is not to be had here):
 * the WebView's default behaviour.
 */
public class AdWebChromeClient extends WebChromeClient {
}
