// Stand-in for the maker's SCRATCH framework (not served): JSON text parser.
package com.dralanor.scratch.core.json;

/**
 * Turns JSON text into a root node.
 */
public interface SCRATCHJsonParser {

    /**
     * Parses a JSON object or array.
     *
     * @throws SCRATCHJsonParserException when the text is not valid JSON.
     */
    SCRATCHJsonRootNode parse(String json);
}
