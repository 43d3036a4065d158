// Stand-in: the app's renamed piece of jsoup's Document; hands on to org.jsoup.
package nodes;

import com.lornerex.fragment.HtmlDom;

public final class Document extends HtmlDom.Element {
    public Document(org.jsoup.nodes.Document document) {
        super(document);
    }
}
