/*
 * Empty class with no members, kept in the app package.
 */
package com.minotix.larepublica;

public class DataBindingInfo {
}
