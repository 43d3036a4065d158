// Stand-in for AgentWeb's WebChromeClient (com.just.agentweb, not served by the registry): the framework's own client.
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
