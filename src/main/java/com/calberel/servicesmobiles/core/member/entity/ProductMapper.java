/*
 * Converts Product models to and from JSON, reading and writing the codeTypeProduit and nomProduit
 * keys as the code and name. The static toObject and fromObject do the work; mapObject,
 * objectToString, the list helpers and ListMapper all route through them. GscMemberMapper uses the
 * list helpers for the produits array.
 */
package com.calberel.servicesmobiles.core.member.entity;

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

public class ProductMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<Product> {
    @Override

    public Product mapObject(SCRATCHJsonRootNode input) {
        return toObject(input.getObject());
    }

    @Override

    public String objectToString(Product input) {
        return fromObject(input).toString();
    }

    /**
     * A null node yields null; otherwise both strings are read as nullable and defaults are
     * applied after they are set.
     */
    public static Product toObject(SCRATCHJsonNode input) {
        if (input == null){
            return null;
        }
        ProductImpl model = new ProductImpl();
        model.setCode(input.getNullableString("codeTypeProduit"));
        model.setName(input.getNullableString("nomProduit"));
        model.applyDefaults();
        return model;

    }

    /**
     * Keeps array order and returns an unmodifiable list, so member products cannot be changed
     * through it; null input gives null.
     */
    public static List<Product> toList(SCRATCHJsonArray input) {
        if (input == null) {
            return null;
        }
        List<Product> list = new ArrayList<Product>();
        for(int i = 0; i < input.size(); i++) {
            list.add(toObject(input.getNode(i)));
        }
        return Collections.unmodifiableList(list);
    }

    public static SCRATCHJsonNode fromObject(Product model) {
        return fromObject(model, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
     * The node is validated before the model null check; a null model returns null and leaves the
     * node unchanged.
     */
    public static SCRATCHJsonNode fromObject(Product model, SCRATCHMutableJsonNode node) {
        Validate.notNull(node);
        if (model == null){
            return null;
        }
        node.setString("codeTypeProduit", model.getCode());
        node.setString("nomProduit", model.getName());
        return node;
    }

    /**
     * Each product gets its own new node from the factory; a null list returns null rather than an
     * empty array.
     */
    public static SCRATCHJsonArray fromList(List<Product> list) {
        if (list == null) {
            return null;
        }
        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (Product model : list) {
            array.addNode(fromObject(model));
        }
        return array;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<Product>> {
        @Override

        public List<Product> mapObject(SCRATCHJsonRootNode input) {
            return ProductMapper.toList(input.getArray());
        }

        @Override

        public String objectToString(List<Product> input) {
            return ProductMapper.fromList(input).toString();
        }
    }

}
