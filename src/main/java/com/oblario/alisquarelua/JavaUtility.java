/*
 * Declares an empty class with no members.
 */
package com.oblario.alisquarelua;

public class JavaUtility {
}
