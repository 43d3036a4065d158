// Stand-in: the app's renamed pieces of jsoup's Node, Element and Elements; hands on to org.jsoup.
package com.lornerex.fragment;

import java.util.ArrayList;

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

        public String attr(String key) {
            return node.attr(key);
        }
    }

    public static class Element extends Node {
        public Element(org.jsoup.nodes.Element element) {
            super(element);
        }

        public Elements select(String cssQuery) {
            Elements found = new Elements();
            for (org.jsoup.nodes.Element element : ((org.jsoup.nodes.Element) node).select(cssQuery)) {
                found.add(new Element(element));
            }
            return found;
        }

        public String text() {
            return ((org.jsoup.nodes.Element) node).text();
        }
    }

    public static final class Elements extends ArrayList<Element> {
        public Element first() {
            return isEmpty() ? null : get(0);
        }
    }
}
