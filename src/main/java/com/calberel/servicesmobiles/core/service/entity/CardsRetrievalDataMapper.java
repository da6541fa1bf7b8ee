/*
 * Converts CardsRetrievalData to and from SCRATCH JSON nodes using the single key userXad. The
 * static toObject and fromObject handle one object, and toList and fromList handle arrays by
 * calling them for each element. The instance methods and ListMapper adapt these helpers to the
 * HTTP mapper base class. Each static method returns null for null data.
 */
package com.calberel.servicesmobiles.core.service.entity;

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

import javax.annotation.Nullable;

public class CardsRetrievalDataMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<CardsRetrievalData> {

    @Override
    public CardsRetrievalData mapObject(SCRATCHJsonRootNode root) {
        // getObject reads the root in its object form; an array root is handled by ListMapper
        // instead.
        return toObject(root.getObject());
    }

    @Override
    public String objectToString(CardsRetrievalData object) {
        // object must not be null: fromObject would return null, and toString would then throw
        // NullPointerException.
        return fromObject(object).toString();
    }

    @Nullable
    public static CardsRetrievalData toObject(@Nullable final SCRATCHJsonNode json) {
        if (json == null) {
            return null;
        }

        // A new instance is built on every call, so no two results share state.
        final CardsRetrievalDataImpl cardsRetrievalData = new CardsRetrievalDataImpl();

        cardsRetrievalData.setUserXad(json.getNullableString("userXad"));
        cardsRetrievalData.applyDefaults();

        return cardsRetrievalData;
    }

    @Nullable
    public static List<CardsRetrievalData> toList(@Nullable final SCRATCHJsonArray json) {
        if (json == null) {
            return null;
        }

        final List<CardsRetrievalData> cardsRetrievalDataList = new ArrayList<>();
        for (int i = 0; i < json.size(); i++) {
            cardsRetrievalDataList.add(toObject(json.getNode(i)));
        }
        // The list is unmodifiable and keeps array order. A node for which toObject returns null
        // becomes a null element.
        return Collections.unmodifiableList(cardsRetrievalDataList);
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable final CardsRetrievalData cardsRetrievalData) {
        return fromObject(cardsRetrievalData, SCRATCHConfiguration.jsonFactory().newMutableJsonNode());
    }

    @Nullable
    public static SCRATCHJsonNode fromObject(@Nullable final CardsRetrievalData cardsRetrievalData, final SCRATCHMutableJsonNode json) {
        // json is validated first, so a null json is rejected even when cardsRetrievalData is
        // null.
        Validate.notNull(json);

        if (cardsRetrievalData == null) {
            return null;
        }

        // userXad is written with setString even when it is null; what a null value becomes in the
        // JSON depends on the node implementation.
        json.setString("userXad", cardsRetrievalData.userXad());
        return json;
    }

    @Nullable
    public static SCRATCHJsonArray fromList(@Nullable final List<CardsRetrievalData> cardsRetrievalDatas) {
        if (cardsRetrievalDatas == null) {
            return null;
        }

        final SCRATCHMutableJsonArray json = SCRATCHConfiguration.jsonFactory().newMutableJsonArray();
        for (final CardsRetrievalData cardsRetrievalData : cardsRetrievalDatas) {
            json.addNode(fromObject(cardsRetrievalData));
        }
        return json;
    }

    public static class ListMapper extends SCRATCHHttpJsonBidirectionalMapperImpl<List<CardsRetrievalData>> {
        @Override
        public List<CardsRetrievalData> mapObject(SCRATCHJsonRootNode root) {
            return CardsRetrievalDataMapper.toList(root.getArray());
        }

        @Override
        public String objectToString(List<CardsRetrievalData> object) {
            // object must not be null, for the same reason as in objectToString above.
            return CardsRetrievalDataMapper.fromList(object).toString();
        }
    }

}
