/*
 * Gives subclasses Serializable with serialVersionUID fixed at 1L.
 */
package com.health.gw.healthhandbook.friends.circledemo.bean;

import java.io.Serializable;

public class BaseBean implements Serializable {

    private static final long serialVersionUID = 1L;

}
