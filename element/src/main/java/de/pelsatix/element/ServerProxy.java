/*
 * Empty subclass of CommonProxy that adds no members of its own.
 */
package de.pelsatix.element;

public class ServerProxy extends CommonProxy {
	
}
