/*
 * An entity model for Bubble that declares no members of its own.
 */
package de.pelsatix.element.entity;

import net.minecraft.client.renderer.entity.model.EntityModel;

public class BubbleModel extends EntityModel<Bubble> {
}
