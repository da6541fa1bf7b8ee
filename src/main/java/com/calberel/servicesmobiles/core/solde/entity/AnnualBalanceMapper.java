/*
 * Converts between the JSON form of a balance, with French keys such as typeCompte, nom and
 * montantRestant, and AnnualBalance objects. The static toObject and fromObject handle one node,
 * while toList and fromList loop over arrays by calling them. The instance mapper and the nested
 * ListMapper adapt these statics to the HTTP layer's root-node and string entry points. Reading
 * and writing use the same keys, so output of fromObject can be read back by toObject.
 */
package com.calberel.servicesmobiles.core.solde.entity;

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

public class AnnualBalanceMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<AnnualBalance> {

    @Override
    public AnnualBalance mapObject(SCRATCHJsonRootNode rootNode) {
        // Expects the root to be a single JSON object; array responses go through ListMapper
        // instead.
        return toObject(rootNode.getObject());
    }

    @Override
    public String objectToString(AnnualBalance object) {
        // Serializes by writing the balance into a fresh node and taking its string form.
        return fromObject(object).toString();
    }

    /**
      * @nodoc
      */
    public static AnnualBalance toObject(SCRATCHJsonNode node)
    {
        // A missing node maps to null rather than to an empty balance.
        if (node == null)
        {
            return null;
        }

        AnnualBalanceImpl instance = new AnnualBalanceImpl();
        // Strings and amounts use the nullable getters, so absent values become null fields; the
        // account type is read from the typeCompte key.
        instance.setAccountType(node.getNullableString("typeCompte"));
        instance.setName(node.getNullableString("nom"));
        instance.setYear(node.getNullableString("annee"));
        // The three dates go through getDate and then the setter, which stores its own copy.
        instance.setStartingAt(node.getDate("dateDebut"));
        instance.setEndingAt(node.getDate("dateFin"));
        instance.setExpiringAt(node.getDate("dateLimiteUtilisation"));
        instance.setInitialAmount(node.getNullableDouble("montantInitial"));
        instance.setUsedAmount(node.getNullableDouble("montantUtilise"));
        instance.setRemainingAmount(node.getNullableDouble("montantRestant"));

        return instance.applyDefaults();
    }

    /**
      * @nodoc
      */
    public static List<AnnualBalance> toList(SCRATCHJsonArray array)
    {
        // A null array gives a null list, while an empty array gives an empty list.
        if (array == null)
        {
            return null;
        }

        List<AnnualBalance> list = new ArrayList<AnnualBalance>();
        // Keeps array order: a four-element array yields four balances, element i of the JSON
        // becoming element i of the list.
        for(int i = 0; i < array.size(); i++)
        {
            list.add(toObject(array.getNode(i)));
        }

        // Callers get a read-only view; add or remove on it throws UnsupportedOperationException.
        return Collections.unmodifiableList(list);
    }
    /**
      * @nodoc
      */
    public static SCRATCHJsonNode fromObject(AnnualBalance instance)
    {
        // Writes into a new mutable node obtained from the configured JSON factory.
        return fromObject(instance, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    /**
      * @nodoc
      */
    public static SCRATCHJsonNode fromObject(AnnualBalance instance, SCRATCHMutableJsonNode node)
    {
        // The target node is checked before the instance, so a null node fails even when the
        // instance is null.
        Validate.notNull(node);

        if (instance == null)
        {
            return null;
        }

        // Writes all nine fields under the same keys toObject reads.
        node.setString("typeCompte", instance.accountType());
        node.setString("nom", instance.name());
        node.setString("annee", instance.year());
        node.setDate("dateDebut", instance.startingAt());
        node.setDate("dateFin", instance.endingAt());
        node.setDate("dateLimiteUtilisation", instance.expiringAt());
        node.setDouble("montantInitial", instance.initialAmount());
        node.setDouble("montantUtilise", instance.usedAmount());
        node.setDouble("montantRestant", instance.remainingAmount());

        return node;
    }

    /**
      * @nodoc
      */
    public static SCRATCHJsonArray fromList(List<AnnualBalance> list)
    {
        // A null list gives null, mirroring toList.
        if (list == null)
        {
            return null;
        }

        SCRATCHMutableJsonArray array = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for(AnnualBalance item : list)
        {
            // Each item is written into its own new node and appended in list order.
            array.addNode(fromObject(item));
        }

        return array;
    }

    /**
     * Mapper for responses whose root is a JSON array; this is the one the balance operation
     * factory uses for both its real and mock paths.
     */
    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<AnnualBalance>> {

        @Override
        public List<AnnualBalance> mapObject(SCRATCHJsonRootNode rootNode) {
            return toList(rootNode.getArray());
        }

        @Override
        public String objectToString(List<AnnualBalance> object) {
            return fromList(object).toString();
        }
    }
}
