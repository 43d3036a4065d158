// Stand-in for AgentWeb's WebViewClient (com.just.agentweb, not served by the registry): the framework's own client.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
