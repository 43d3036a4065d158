// Stand-in: the app's renamed pieces of jsoup's Node, Element and Elements; hands on to org.jsoup.
package com.lornerex.fragment;

import java.util.ArrayList;

import org.jsoup.nodes.Element;

public final class HtmlDom {
    private HtmlDom() {
    }

    public static class Node {
        public final org.jsoup.nodes.Node node;

        public Node(org.jsoup.nodes.Node node) {
            this.node = node;
        }

        public boolean hasAttr(String key) {
            return node.hasAttr(key);
        }

        public String getAttr(String key) {
            return node.attr(key);
        }
    }

    public static class SearchNode extends Node {
        public SearchNode(Element element) {
            super(element);
        }

        public Elements select(String cssQuery) {
            Elements found = new Elements();
            for (Element element : ((Element) node).select(cssQuery)) {
                found.add(new SearchNode(element));
            }
            return found;
        }

        public String text() {
            return ((Element) node).text();
        }
    }

    public static final class Elements extends ArrayList<SearchNode> {
        public SearchNode first() {
            return isEmpty() ? null : get(0);
        }
    }
}
