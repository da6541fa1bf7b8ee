// Stand-in for the maker's SCRATCH framework (not served): DOM look-ups.
package com.dralanor.scratch.core.xml;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds elements of a parsed XML document by tag name, in document order.
 */
public final class SCRATCHXmlUtils {

    private SCRATCHXmlUtils() {
    }

    /**
     * The first element named tagName, or null when there is none.
     */
    public static Node getNode(Document document, String tagName) {
        NodeList nodes = document.getElementsByTagName(tagName);
        return nodes.getLength() > 0 ? nodes.item(0) : null;
    }

    /**
     * Every element named tagName; an empty list when there is none.
     */
    public static List<Node> getNodeList(Document document, String tagName) {
        NodeList nodes = document.getElementsByTagName(tagName);
        List<Node> result = new ArrayList<>(nodes.getLength());
        for (int i = 0; i < nodes.getLength(); i++) {
            result.add(nodes.item(i));
        }
        return result;
    }
}
