/*
 * Declares an empty class with no fields or methods.
 */
package com.health.gw.healthhandbook.bean;

public class MarkImage {
}
