/*
 * Declares an empty class with no fields, constructors or methods.
 */
package de.pelsatix.element.items;

public class IcyStaff {
}
