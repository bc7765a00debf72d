/*
 * Wraps an enum whose two constants tell a mother's address from a father's.
 */
package com.health.gw.healthhandbook.bean;

/**
 * 地址选择的类别
 */
public interface BasicAddressEnum {
    enum Type{
        //妈妈地址 爸爸的地址
        motherAddress,fatherAddress
    }
}
