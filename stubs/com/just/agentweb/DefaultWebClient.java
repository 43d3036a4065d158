// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb, not served by the registry): only the
// setting for links to other apps that the callers pass.
package com.just.agentweb;

public class DefaultWebClient extends WebViewClient {
    public enum OpenOtherPageWays {
        DERECT, ASK, DISALLOW
    }
}
