package de.pelsatix.element;

import de.pelsatix.element.entities.Bubble;
import de.pelsatix.element.entities.Heal;
import de.pelsatix.element.entities.Vampire;
import de.pelsatix.element.entities.Wind;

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

/**
 * Client-side proxy that registers item models and entity renderers, which exist only on the
 * client.
 */
public class ClientProxy extends CommonProxy {

    @Override
    public boolean isServer(){
        // Reports the client side so shared code can branch on it.
        return false;
    }
    /**
     * Prefix for model lookups, so each model resolves to "<id>:<name>" in the "inventory"
     * variant, e.g. "element:staffdark".
     */
    String id = Element.MODID;
    /**
     * Element calls this from preInit right after the items are registered. Each item gets a model
     * for metadata 0 only. The model name can differ from the field name, e.g. magicessense uses
     * "magicessence".
     */
    @Override
    public void registerRenders() {
        //Register item models
        ModelLoader.setCustomModelResourceLocation(Element.staffdark, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "staffdark"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.staffheal, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "staffheal"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.staffElectric, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "staffelectric"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.staffFire, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "stafffire"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.staffwater, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "staffwater"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.staffpoison, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "staffpoison"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.staffice, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "staffice"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.staffwind, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "staffwind"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.waterball, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "waterball"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.vampireball, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "vampireball"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.healball, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "healball"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.magicessense, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "magicessence"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.staff, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "staff"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.dark, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "darkessense"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.electrik, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "electrikessense"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.fire, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "fireessense"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.ice, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "iceessense"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.life, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "lifeessense"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.poison, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "poisonessense"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.water, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "wateressense"), "inventory"));
        ModelLoader.setCustomModelResourceLocation(Element.wind, 0, new ModelResourceLocation(new ResourceLocation(id + ":" + "windessense"), "inventory"));
    }

    /**
     * The render manager and item renderer are obtained here at init rather than preInit, after
     * the common init has run.
     */
    @Override
    public void init(FMLInitializationEvent e) {
        // Keeps the shared initialisation ahead of the client renderers.
        super.init(e);
        //Register entity renderers
        RenderManager renderManager = Minecraft.func_71410_x().func_175598_ae();
        RenderItem renderItem =Minecraft.func_71410_x().func_175599_af();
        // Each projectile is drawn as a flat sprite of the given item, so that item needs a model
        // from registerRenders.
        RenderingRegistry.registerEntityRenderingHandler(Bubble.class, new RenderSnowball<Bubble>(renderManager, Element.waterball, renderItem));
        RenderingRegistry.registerEntityRenderingHandler(Vampire.class, new RenderSnowball<Vampire>(renderManager, Element.vampireball, renderItem));
        RenderingRegistry.registerEntityRenderingHandler(Heal.class, new RenderSnowball<Heal>(renderManager, Element.healball, renderItem));
        // Wind uses a vanilla item from Items rather than a mod item, so it gets no model from
        // registerRenders.
        RenderingRegistry.registerEntityRenderingHandler(Wind.class, new RenderSnowball<Wind>(renderManager, Items.field_190931_a, renderItem));
    }
}
