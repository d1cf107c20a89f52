/*
 * Empty implementation of URPropertyUtils that adds no members or behavior.
 */
package com.ur.util;

public class URPropertyUtilsImpl implements URPropertyUtils {
}
