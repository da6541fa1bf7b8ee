package com.calberel.servicesmobiles.core.member.entity;

import java.io.Serializable;

/**
 * A product of the member's plan, such as a health or wellness account. The code tells the kind
 * (see ProductViewData); the name is shown as is.
 */
public interface Product extends
        Serializable {

    String getCode();

    String getName();

}
