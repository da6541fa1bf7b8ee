/*
 * Converts drug search results between JSON nodes and DrugSearchResult objects, mapping the JSON
 * keys plusDeResultats and resultatsRecherche to moreResults and results. Each result drug is
 * handed to DrugSearchResultDrugMapper. The static toObject/toList and fromObject/fromList methods
 * do the work, and the instance methods and ListMapper adapt them to the HTTP mapper base class
 * for a single object or a top-level JSON array.
 */
package com.calberel.servicesmobiles.core.claimsimulation.drug;

import com.dralanor.scratch.SCRATCHConfiguration;
import com.dralanor.scratch.core.Validate;
import com.dralanor.scratch.core.http.SCRATCHHttpJsonBidirectionalMapperImpl;
import com.dralanor.scratch.core.json.SCRATCHJsonArray;
import com.dralanor.scratch.core.json.SCRATCHJsonNode;
import com.dralanor.scratch.core.json.SCRATCHJsonRootNode;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonArray;
import com.dralanor.scratch.core.json.SCRATCHMutableJsonNode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DrugSearchResultMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<DrugSearchResult> {
    @Override
    public DrugSearchResult mapObject(SCRATCHJsonRootNode jsonNode) {
        return toObject(jsonNode.getObject());
    }
    
    /**
     * object must be non-null: fromObject returns null for a null source, and calling toString on
     * that null throws NullPointerException.
     */
    @Override
    public String objectToString(DrugSearchResult object) {
        return fromObject(object).toString();
    }
    
    /**
     * Returns null for a null node. Otherwise it fills a new DrugSearchResultImpl field by field
     * and returns it after applyDefaults.
     */
    public static DrugSearchResult toObject(SCRATCHJsonNode jsonNode) {
        if(jsonNode == null) {
            return null;
        }
        DrugSearchResultImpl objectImpl = new DrugSearchResultImpl();
        objectImpl.setMoreResults(jsonNode.getNullableBoolean("plusDeResultats"));
        objectImpl.setResults(DrugSearchResultDrugMapper.toList(jsonNode.getJsonArray("resultatsRecherche")));
        objectImpl.applyDefaults();
        return objectImpl;
    }
    
    public static List<DrugSearchResult> toList(SCRATCHJsonArray jsonArray) {
        if(jsonArray == null) {
            return null;
        }
        List<DrugSearchResult> list = new ArrayList<DrugSearchResult>();
        for (int i = 0, count = jsonArray.size(); i < count; ++i) {
            list.add(toObject(jsonArray.getNode(i)));
        }
        // The returned list is unmodifiable, and toObject maps its entries in array order.
        return Collections.<DrugSearchResult>unmodifiableList(list);
    }
    
    public static SCRATCHJsonNode fromObject(DrugSearchResult source) {
        return fromObject(source, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }
    
    /**
     * jsonNode is validated before source, so a null node is rejected even when source is null. A
     * null source returns null, not the empty node.
     */
    public static SCRATCHJsonNode fromObject(DrugSearchResult source, SCRATCHMutableJsonNode jsonNode) {
        Validate.notNull(jsonNode);
        if(source == null) {
            return null;
        }
        jsonNode.setBoolean("plusDeResultats", source.moreResults());
        jsonNode.setJsonArray("resultatsRecherche", DrugSearchResultDrugMapper.fromList(source.results()));
        return jsonNode;
    }
    
    public static SCRATCHJsonArray fromList(List<DrugSearchResult> source) {
        if(source == null) {
            return null;
        }
        SCRATCHMutableJsonArray jsonArray = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        // Each element gets its own new mutable node through the one-argument fromObject.
        for (DrugSearchResult sourceElement : source) {
            jsonArray.addNode(fromObject(sourceElement));
        }
        return jsonArray;
    }
    
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<DrugSearchResult>> {
        @Override
        public List<DrugSearchResult> mapObject(SCRATCHJsonRootNode rootNode) {
            return DrugSearchResultMapper.toList(rootNode.getArray());
        }
        
        @Override
        public String objectToString(List<DrugSearchResult> object) {
            return DrugSearchResultMapper.fromList(object).toString();
        }
    }
}
