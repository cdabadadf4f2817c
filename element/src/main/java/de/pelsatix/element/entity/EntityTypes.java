/*
 * Declares a class with no members in the entity package.
 */
package de.pelsatix.element.entity;

public class EntityTypes {
}
