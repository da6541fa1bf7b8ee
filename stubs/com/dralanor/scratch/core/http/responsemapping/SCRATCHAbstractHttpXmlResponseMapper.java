// Stand-in for the maker's SCRATCH framework (not served): maps an XML response body to a value.
package com.dralanor.scratch.core.http.responsemapping;

import com.dralanor.scratch.core.http.SCRATCHHttpResponse;
import com.dralanor.scratch.core.http.SCRATCHHttpResponseMapper;

import org.w3c.dom.Document;
import org.xml.sax.InputSource;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

/**
 * Parses the body as XML with the JDK parser (no namespaces, no external DTDs or entities) and
 * hands the document to {@link #mapDocument(Document)}.
 */
public abstract class SCRATCHAbstractHttpXmlResponseMapper<T> implements SCRATCHHttpResponseMapper<T> {

    /**
     * @throws IllegalStateException when the body is not well-formed XML.
     */
    @Override
    public T mapObject(SCRATCHHttpResponse response) {
        Document document;
        try {
            document = newDocumentBuilder().parse(new InputSource(new StringReader(response.getBody())));
        } catch (Exception e) {
            throw new IllegalStateException("The response body is not well-formed XML", e);
        }
        return mapDocument(document);
    }

    protected abstract T mapDocument(Document document);

    private static DocumentBuilder newDocumentBuilder() throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(false);
        factory.setValidating(false);
        factory.setExpandEntityReferences(false);
        setFeature(factory, "http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        setFeature(factory, "http://xml.org/sax/features/external-general-entities", false);
        setFeature(factory, "http://xml.org/sax/features/external-parameter-entities", false);
        DocumentBuilder builder = factory.newDocumentBuilder();
        // A DOCTYPE naming an external DTD (as XHTML pages do) resolves to nothing instead of a
        // download.
        builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
        return builder;
    }

    private static void setFeature(DocumentBuilderFactory factory, String feature, boolean value) {
        try {
            factory.setFeature(feature, value);
        } catch (Exception ignored) {
            // Not every parser knows every feature; the entity resolver still keeps DTDs local.
        }
    }
}
