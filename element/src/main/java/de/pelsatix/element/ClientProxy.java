/*
 * Client-side proxy that replaces the empty hooks of CommonProxy. It reports itself as not the
 * server, binds each mod item to an inventory model under the mod id namespace, and during init
 * first runs the common setup and then gives four projectile entity classes a renderer that draws
 * them as a flat item sprite. The item fields in Element.RegistryEvents must be assigned before
 * either method runs, since both pass them straight to the registries.
 */
package de.pelsatix.element;

import de.pelsatix.element.projectiles.Bubble;
import de.pelsatix.element.projectiles.Heal;
import de.pelsatix.element.projectiles.Vampire;
import de.pelsatix.element.projectiles.Wind;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;

public class ClientProxy extends CommonProxy {

    /**
     * Returning false lets shared code that branches on the proxy take the client path.
     */
    @Override
    public boolean isServer(){
        return false;
    }
    /**
     * Namespace prefix for every model location below; each is built as id + ":" + name, so the
     * name must match the model file exactly.
     */
    String id = Element.MODID;
    /**
     * Nothing calls this in the 1.16 program, where clientSetup registers the renderers. Each item
     * gets a model for metadata 0 only. The model name can differ from the field name, e.g. magicessense uses
     * "magicessence".
     */
    @Override
    public void registerRenders() {
        //Register item models
        ModelLoader.setCustomModelResourceLocation(Element.RegistryEvents.DarkStaff, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "staffdark"), "inventory"));
        // Field names and model names can differ in pattern: staffs use "staff" plus the element,
        // e.g. HealStaff becomes "staffheal".
        ModelLoader.setCustomModelResourceLocation(Element.RegistryEvents.HealStaff, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "staffheal"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.RegistryEvents.ElectricStaff, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "staffelectric"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.RegistryEvents.FireStaff, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "stafffire"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.RegistryEvents.WaterStaff, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "staffwater"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.RegistryEvents.PoisonStaff, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "staffpoison"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.RegistryEvents.IceStaff, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "staffice"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.RegistryEvents.WindStaff, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "staffwind"), "inventory"));
        // These ball items are also the sprites the projectile renderers in init draw, so a wrong
        // model here shows up on the flying entities too.
        ModelLoader.setCustomModelResourceLocation(Element.RegistryEvents.waterball, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "waterball"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.RegistryEvents.vampireball, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "vampireball"), "inventory"));
        // Field healthball maps to the model "healball", not "healthball".
        ModelLoader.setCustomModelResourceLocation(Element.RegistryEvents.healthball, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "healball"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.RegistryEvents.magicessense, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "magicessence"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.RegistryEvents.staff, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "staff"), "inventory"));
        // Essence fields carry only the element name, while the model adds "essense", e.g. dark
        // becomes "darkessense" and electrik becomes "electrikessense".
        ModelLoader.setCustomModelResourceLocation(Element.RegistryEvents.dark, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "darkessense"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.RegistryEvents.electrik, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "electrikessense"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.RegistryEvents.fire, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "fireessense"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.RegistryEvents.ice, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "iceessense"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.RegistryEvents.life, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "lifeessense"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.RegistryEvents.poison, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "poisonessense"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.RegistryEvents.water, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "wateressense"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.RegistryEvents.wind, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "windessense"), "inventory"));
    }

    @Override
    public void init(FMLInitializationEvent e) {
        // Common setup runs first, so anything it registers exists before the client renderers are
        // added.
        super.init(e);
        //Register entity renderers
        RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();
        RenderItem renderItem =Minecraft.func_71410_x().func_175599_af();
        // RenderSnowball draws the entity as the given item's sprite, so a Bubble looks like the
        // waterball item in flight.
        RenderingRegistry.registerEntityRenderingHandler(Bubble.class, new RenderSnowball<Bubble>(renderManager, Element.RegistryEvents.waterball, renderItem));
        RenderingRegistry.registerEntityRenderingHandler(Vampire.class, new RenderSnowball<Vampire>(renderManager, Element.RegistryEvents.vampireball, renderItem));
        // Heal projectiles reuse the healthball item, whose model location is "healball".
        RenderingRegistry.registerEntityRenderingHandler(Heal.class, new RenderSnowball<Heal>(renderManager, Element.RegistryEvents.healthball, renderItem));
        // Wind gets a vanilla Items constant rather than one of the mod's ball items, so its look
        // depends on that vanilla item.
        RenderingRegistry.registerEntityRenderingHandler(Wind.class, new RenderSnowball<Wind>(renderManager, Items.field_190931_a, renderItem));
    }
}
