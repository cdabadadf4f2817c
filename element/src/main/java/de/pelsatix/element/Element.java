/*
 * Registers the mod with Forge and builds its items, sounds, entity types, one enchantment type
 * and one enchantment. Forge constructs Element once, and the constructor adds lifecycle listeners
 * to the mod bus, puts this instance and an Events instance on the game bus, and registers the
 * config spec. The constructor reads RegistryEvents.STAFFS, which runs that nested class's static
 * initialisers, so every item, sound and entity type field exists before the registry events fire.
 * The handlers for those events then register the same instances. On the client, clientSetup later
 * pairs each entity type with a renderer factory, and onModConfigEvent rebakes values whenever the
 * registered spec loads.
 */
package de.pelsatix.element;

import de.pelsatix.element.config.ConfigHelper;
import de.pelsatix.element.config.ConfigHolder;
import de.pelsatix.element.enchantments.MagicPower;
import de.pelsatix.element.items.Healthball;
import de.pelsatix.element.items.ItemBase;
import de.pelsatix.element.items.Vamireball;
import de.pelsatix.element.items.Waterball;
import de.pelsatix.element.items.arrows.DarkArrowItem;
import de.pelsatix.element.items.arrows.ElectrikArrowItem;
import de.pelsatix.element.items.arrows.FireArrowItem;
import de.pelsatix.element.items.arrows.IceArrowItem;
import de.pelsatix.element.items.arrows.LifeArrowItem;
import de.pelsatix.element.items.arrows.PoisonArrowItem;
import de.pelsatix.element.items.arrows.WaterArrowItem;
import de.pelsatix.element.items.arrows.WindArrowItem;
import de.pelsatix.element.items.granates.GranateBase;
import de.pelsatix.element.items.staffs.DarkStaff;
import de.pelsatix.element.items.staffs.ElectricStaff;
import de.pelsatix.element.items.staffs.FireStaff;
import de.pelsatix.element.items.staffs.HealthStaff;
import de.pelsatix.element.items.staffs.IceStaff;
import de.pelsatix.element.items.staffs.PoisonStaff;
import de.pelsatix.element.items.staffs.WaterStaff;
import de.pelsatix.element.items.staffs.WindStaff;
import de.pelsatix.element.projectiles.Bubble;
import de.pelsatix.element.projectiles.Heal;
import de.pelsatix.element.projectiles.Vampire;
import de.pelsatix.element.projectiles.Wind;
import de.pelsatix.element.projectiles.arrows.DarkArrow;
import de.pelsatix.element.projectiles.arrows.ElectrikArrow;
import de.pelsatix.element.projectiles.arrows.FireArrow;
import de.pelsatix.element.projectiles.arrows.IceArrow;
import de.pelsatix.element.projectiles.arrows.LifeArrow;
import de.pelsatix.element.projectiles.arrows.PoisonArrow;
import de.pelsatix.element.projectiles.arrows.WaterArrow;
import de.pelsatix.element.projectiles.arrows.WindArrow;
import de.pelsatix.element.projectiles.granates.DarkGranate;
import de.pelsatix.element.projectiles.granates.ElectricGranate;
import de.pelsatix.element.projectiles.granates.FireGranate;
import de.pelsatix.element.projectiles.granates.IceGranate;
import de.pelsatix.element.projectiles.granates.LifeGranate;
import de.pelsatix.element.projectiles.granates.PoisonGranate;
import de.pelsatix.element.projectiles.granates.WaterGranate;
import de.pelsatix.element.projectiles.granates.WindGranate;
import de.pelsatix.element.render.RenderBubble;
import de.pelsatix.element.render.arrows.DarkArrowRenderer;
import de.pelsatix.element.render.arrows.ElectrikArrowRenderer;
import de.pelsatix.element.render.arrows.FireArrowRenderer;
import de.pelsatix.element.render.arrows.IceArrowRenderer;
import de.pelsatix.element.render.arrows.LifeArrowRenderer;
import de.pelsatix.element.render.arrows.PoisonArrowRenderer;
import de.pelsatix.element.render.arrows.WaterArrowRenderer;
import de.pelsatix.element.render.arrows.WindArrowRenderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.advancements.criterion.InventoryChangeTrigger;
import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.SpriteRenderer;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentType;
import net.minecraft.entity.EntityClassification;
import net.minecraft.entity.EntityType;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Entry class for mod id "element". Forge constructs it once at load, and the constructor wires up
 * listeners and configuration.
 */
@Mod("element")
public class Element {

    public static final String MODID = "element";

    private static final Logger LOGGER = LogManager.getLogger();

    /**
     * Each branch is a supplier of a supplier, so the proxy class for the other side is never
     * loaded. ClientProxy is built only on the client and CommonProxy only on a dedicated server.
     */
    private final CommonProxy proxy =
            DistExecutor.runForDist(() -> ClientProxy::new, () -> CommonProxy::new);

    public static InventoryChangeTrigger LOOT_FOUND;

    /**
     * Forge calls this once per game start on both client and server. Each listener added here
     * only receives events fired after it is added, so these additions have to stay in the
     * constructor and cannot move into a later lifecycle handler.
     */
    public Element() {
        // The listener is added inside a client-only lambda because clientSetup is marked
        // client-only. Referencing it on a dedicated server would touch a method that is stripped
        // from that side.
        DistExecutor.runWhenOn(Dist.CLIENT, () -> () -> {FMLJavaModLoadingContext.get().getModEventBus().addListener(this::clientSetup);
                });

        // Register the enqueueIMC method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::enqueueIMC);
        // Register the processIMC method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::processIMC);
        // Register the doClientStuff method for modloading
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::doClientStuff);
        // Register ourselves for server and other game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);
        // Reading STAFFS is the first use of RegistryEvents, so this line runs its static
        // initialisers during mod construction. That builds every item, sound and entity type held
        // in its fields, and it creates the tab before its enchantment types are extended.
        addEnchantmentTypesToGroup(RegistryEvents.STAFFS);
        // An instance is registered, so the game bus calls its non-static @SubscribeEvent methods.
        MinecraftForge.EVENT_BUS.register(new Events());
        // The spec object passed here is the one onModConfigEvent compares against, so any change
        // to it must be made in both places.
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigHolder.CLIENT_SPEC);
    }

    public static List<Enchantment> ENCHANTMENTS = new ArrayList<>();

    /**
     * This fires on the mod bus after registration has finished, so every entity type field it
     * reads was already built and registered when RegistryEvents initialised. It is only
     * subscribed on the client, by the runWhenOn block in the constructor.
     */
    @OnlyIn(Dist.CLIENT)
    private void clientSetup(final FMLClientSetupEvent event) {
        // Each factory lambda is called later with the render manager, so the calls inside it run
        // when the renderer is built, not while this method runs.
        RenderingRegistry.
                registerEntityRenderingHandler(RegistryEvents.vampireentity, manager -> new SpriteRenderer(manager, Minecraft
                        .func_71410_x().func_175599_af()));
        // Heal, Vampire and Wind use the same sprite-renderer factory as the granates. Each
        // registration builds its own renderer instance when the factory is called, so no renderer
        // state is shared between types.
        RenderingRegistry.
                registerEntityRenderingHandler(RegistryEvents.healentity, manager -> new SpriteRenderer(manager, Minecraft
                        .func_71410_x().func_175599_af()));
        // Bubble and the arrows have their own renderer classes; every other projectile type
        // shares the generic sprite renderer.
        RenderingRegistry.
                registerEntityRenderingHandler(RegistryEvents.waterentity, RenderBubble::new);
        RenderingRegistry.
                registerEntityRenderingHandler(RegistryEvents.windentity, manager -> new SpriteRenderer(manager, Minecraft
                        .func_71410_x().func_175599_af()));
        // The eight arrow types each take a dedicated renderer class through a constructor
        // reference. The render manager is passed in directly, with no extra argument read from
        // the client instance.
        RenderingRegistry.registerEntityRenderingHandler(RegistryEvents.darkarrow,
                DarkArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(RegistryEvents.electrikarrow,
                ElectrikArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(RegistryEvents.firearrow,
                FireArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(RegistryEvents.icearrow,
                IceArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(RegistryEvents.lifearrow,
                LifeArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(RegistryEvents.poisonarrow,
                PoisonArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(RegistryEvents.waterarrow,
                WaterArrowRenderer::new);
        RenderingRegistry.registerEntityRenderingHandler(RegistryEvents.windarrow,
                WindArrowRenderer::new);
        // The eight granate types all use the generic sprite renderer. The second constructor
        // argument is fetched from the client instance inside the lambda, so it is read when the
        // renderer is built, not when this method runs.
        RenderingRegistry.
                registerEntityRenderingHandler(RegistryEvents.granatedark, manager -> new SpriteRenderer(manager, Minecraft
                        .func_71410_x().func_175599_af()));
        RenderingRegistry.
                registerEntityRenderingHandler(RegistryEvents.granateelectric, manager -> new SpriteRenderer(manager, Minecraft
                        .func_71410_x().func_175599_af()));
        RenderingRegistry.
                registerEntityRenderingHandler(RegistryEvents.granatefire, manager -> new SpriteRenderer(manager, Minecraft
                        .func_71410_x().func_175599_af()));
        RenderingRegistry.
                registerEntityRenderingHandler(RegistryEvents.granateice, manager -> new SpriteRenderer(manager, Minecraft
                        .func_71410_x().func_175599_af()));
        RenderingRegistry.
                registerEntityRenderingHandler(RegistryEvents.granatelife, manager -> new SpriteRenderer(manager, Minecraft
                        .func_71410_x().func_175599_af()));
        RenderingRegistry.
                registerEntityRenderingHandler(RegistryEvents.granatepoison, manager -> new SpriteRenderer(manager, Minecraft
                        .func_71410_x().func_175599_af()));
        RenderingRegistry.
                registerEntityRenderingHandler(RegistryEvents.granatewater, manager -> new SpriteRenderer(manager, Minecraft
                        .func_71410_x().func_175599_af()));
        RenderingRegistry.
                registerEntityRenderingHandler(RegistryEvents.granatewind, manager -> new SpriteRenderer(manager, Minecraft
                        .func_71410_x().func_175599_af()));
    }

    // Appends the given enchantment types to those shown in the mod's creative tab
    private void addEnchantmentTypesToGroup(EnchantmentType... types) {
        // The existing types keep their positions and the new ones follow them. With two existing
        // types and one argument, newTypes has length 3: indexes 0 and 1 are copied from oldTypes
        // and index 2 holds the argument. Passing no types writes back a copy of the same list.
        EnchantmentType[] oldTypes = RegistryEvents.tab.func_111225_m();
        // The new array is sized to hold both inputs exactly, so neither copy below can run past
        // its end.
        EnchantmentType[] newTypes = new EnchantmentType[oldTypes.length + types.length];
        // The existing types are copied first, into indexes 0 to oldTypes.length - 1, which keeps
        // their order.
        System.arraycopy(oldTypes, 0, newTypes, 0, oldTypes.length);
        // The varargs array is placed right after the old entries. With oldTypes of length 2 and
        // the single STAFFS argument, the copy starts at index 2 and writes one element.
        System.arraycopy(types, 0, newTypes, oldTypes.length, types.length);
        // The tab holds the combined array from here on. Calling this method a second time with
        // STAFFS would add it again, because the method never checks whether a type is already
        // present.
        RegistryEvents.tab.func_111229_a(newTypes);
    }

    private void doClientStuff(final FMLClientSetupEvent event) {
    }

    private void enqueueIMC(final InterModEnqueueEvent event) {
    }

    private void processIMC(final InterModProcessEvent event) {
    }

    @SubscribeEvent
    public void onServerStarting(FMLServerStartingEvent event) {
    }

    // You can use EventBusSubscriber to automatically subscribe events on the contained class (this is subscribing to the MOD
    // Event bus for receiving Registry Events)
    @Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class RegistryEvents {

        public static Enchantment MagicalPower = null;
        /**
         * An item belongs to this type only if it is an instance of one of the eight staff classes
         * or one of their subclasses. Inside instanceof these names resolve to the imported
         * classes, not to the Item fields of the same names declared below. The field is static
         * final and comes first in the class, so it is set before the constructor's
         * addEnchantmentTypesToGroup call reads it.
         */
        public static final EnchantmentType STAFFS = EnchantmentType
                .create("element:staffs", item -> (item instanceof DarkStaff || item instanceof ElectricStaff
                        || item instanceof FireStaff || item instanceof HealthStaff || item instanceof IceStaff
                        || item instanceof PoisonStaff || item instanceof WaterStaff || item instanceof WindStaff));
        /**
         * Static fields initialise in the order they are written. The ItemBase fields below read
         * tab, so it must stay above them; if it were moved lower, they would receive null.
         */
        public static ItemGroup tab = new CreativeTab();
        /**
         * The eight staff fields share simple names with the imported staff classes. In an
         * expression such a name means the field, and in a type position such as new or instanceof
         * it means the class, so new DarkStaff() still builds the class.
         */
        public static Item DarkStaff = new DarkStaff();
        public static Item ElectricStaff = new ElectricStaff();
        public static Item FireStaff = new FireStaff();
        /**
         * The field is named HealStaff but holds a HealthStaff. It is registered under this field
         * name in onItemRegistry, and the STAFFS predicate matches it through the HealthStaff
         * class.
         */
        public static Item HealStaff = new HealthStaff();
        public static Item WaterStaff = new WaterStaff();
        public static Item PoisonStaff = new PoisonStaff();
        public static Item WindStaff = new WindStaff();
        public static Item IceStaff = new IceStaff();
        /**
         * Every ItemBase gets the same tab object. That object is already non-null here because
         * the tab field is declared above this one.
         */
        public static final Item staff = new ItemBase("staff", 64,
                RegistryEvents.tab);
        /**
         * The string passed is "magicessence" while the field is magicessense. CreativeTab builds
         * its icon from this field only when the icon is requested, which happens after
         * initialisation has finished, so it never sees null.
         */
        public static final Item magicessense = new ItemBase("magicessence", 64,
                RegistryEvents.tab);
        public static final Item dark = new ItemBase("darkessense", 64,
                RegistryEvents.tab);
        public static final Item electrik = new ItemBase("electrikessense",
                64, RegistryEvents.tab);
        public static final Item fire = new ItemBase("fireessense", 64,
                RegistryEvents.tab);
        public static final Item ice = new ItemBase("iceessense", 64,
                RegistryEvents.tab);
        public static final Item life = new ItemBase("lifeessense", 64,
                RegistryEvents.tab);
        public static final Item poison = new ItemBase("poisonessense", 64,
                RegistryEvents.tab);
        public static final Item water = new ItemBase("wateressense", 64,
                RegistryEvents.tab);
        public static final Item wind = new ItemBase("windessense", 64,
                RegistryEvents.tab);
        /**
         * The arrow items take no arguments here, so anything they need, such as a name or a tab,
         * is supplied inside their own classes.
         */
        public static final Item darkarrowitem = new DarkArrowItem();
        public static final Item electrikarrowitem = new ElectrikArrowItem();
        public static final Item firearrowitem = new FireArrowItem();
        public static final Item icearrowitem = new IceArrowItem();
        public static final Item lifearrowitem = new LifeArrowItem();
        public static final Item poisonarrowitem = new PoisonArrowItem();
        public static final Item waterarrowitem = new WaterArrowItem();
        public static final Item windarrowitem = new WindArrowItem();
        /**
         * Each granate item is a GranateBase that differs only by the name string. The strings
         * match the registry paths of the granate entity types further down.
         */
        public static final Item darkgranate = new GranateBase("darkgranate");
        public static final Item electricgranate = new GranateBase("electricgranate");
        public static final Item firegranate = new GranateBase("firegranate");
        public static final Item icegranate = new GranateBase("icegranate");
        public static final Item lifegranate = new GranateBase("lifegranate");
        public static final Item poisongranate = new GranateBase("poisongranate");
        public static final Item watergranate = new GranateBase("watergranate");
        public static final Item windgranate = new GranateBase("windgranate");
        /**
         * The field is vampireball and the class is spelled Vamireball. Both names are used as
         * they stand.
         */
        public static final Item vampireball = new Vamireball();
        public static final Item healthball = new Healthball();
        public static final Item waterball = new Waterball();
        /**
         * A bare name without a namespace takes the namespace of the mod active when the field
         * initialises. These fields initialise during this mod's construction.
         */
        public static final SoundEvent MAGIC = new SoundEvent(new ResourceLocation("element", "magic"))
                .setRegistryName("magic");
        /**
         * The registry name "wind" is also the path of the wind entity type. Sounds and entity
         * types live in separate registries, so the two ids do not collide.
         */
        public static final SoundEvent WIND = new SoundEvent(new ResourceLocation("element", "wind"))
                .setRegistryName("wind");

        /**
         * Runs on the mod bus whenever one of this mod's configs loads or reloads.
         */
        @SubscribeEvent
        public static void onModConfigEvent(final ModConfig.ModConfigEvent e)
        {
            // Forge delivers this event on this mod's own bus, so only this mod's configs reach
            // this handler.
            final ModConfig config = e.getConfig();
            // Rebake the configs when they change
            if (config.getSpec() == ConfigHolder.CLIENT_SPEC) {
                // The test is reference equality, so baking happens only for the exact spec object
                // passed to registerConfig in the constructor. A config built from SERVER_SPEC,
                // which is a different object, never reaches this call.
                ConfigHelper.bakeClient(config);
            }
        }

        /**
         * Unlike the items and sounds, the enchantment is constructed when the registry event
         * fires rather than in a static field. No field in this class keeps the instance.
         */
        @SubscribeEvent
        public static void registerEnchantment(
                final RegistryEvent.Register<Enchantment> event) {
            // Forge fires this event once per registry setup, so a single MagicPower is created
            // and registered on each run.
            event.getRegistry().register(new MagicPower());
        }

        /**
         * These are the static instances built during initialisation. Their registry names come
         * from the setRegistryName calls on the fields, not from the ResourceLocation passed to
         * the SoundEvent constructor.
         */
        @SubscribeEvent
        public static void registerSoundEvents(
                final RegistryEvent.Register<SoundEvent> event) {
            // MAGIC goes first, but order within this handler carries no meaning; each sound only
            // needs to be registered once.
            event.getRegistry().register(MAGIC);
            event.getRegistry().register(WIND);
        }

        /**
         * The four ball projectiles request velocity updates, a one-tick update interval and a
         * tracking range of 128. They use a custom client factory, so the client builds the entity
         * from the spawn packet.
         */
        public static final EntityType<Vampire> vampireentity = (
                EntityType.Builder.func_220322_a(Vampire::new, EntityClassification.MISC)
                        .setShouldReceiveVelocityUpdates(true).setCustomClientFactory(Vampire::new)
                        .setUpdateInterval(1).setTrackingRange(128).func_220321_a(1.0F, 1.0F))
                .func_206830_a("element:vampire");
        /**
         * Heal uses the same builder settings as Vampire, with both float arguments at 0.6F
         * instead of 1.0F.
         */
        public static final EntityType<Heal> healentity = (
                EntityType.Builder.func_220322_a(Heal::new, EntityClassification.MISC)
                        .setShouldReceiveVelocityUpdates(true).setCustomClientFactory(Heal::new)
                        .setUpdateInterval(1).setTrackingRange(128).func_220321_a(0.6F, 0.6F))
                .func_206830_a("element:heal");
        /**
         * Bubble follows the same pattern with 0.5F. It is the only ball type that clientSetup
         * pairs with a dedicated renderer, RenderBubble.
         */
        public static final EntityType<Bubble> waterentity = (
                EntityType.Builder.func_220322_a(Bubble::new, EntityClassification.MISC)
                        .setShouldReceiveVelocityUpdates(true).setCustomClientFactory(Bubble::new)
                        .setUpdateInterval(1).setTrackingRange(128).func_220321_a(0.5F, 0.5F))
                .func_206830_a("element:bubble");
        /**
         * Wind passes 6.0F for both floats, larger than any other type built here, while its other
         * builder settings match the other three ball types.
         */
        public static final EntityType<Wind> windentity = (
                EntityType.Builder.func_220322_a(Wind::new, EntityClassification.MISC)
                        .setShouldReceiveVelocityUpdates(true).setCustomClientFactory(Wind::new)
                        .setUpdateInterval(1).setTrackingRange(128).func_220321_a(6.0F, 6.0F))
                .func_206830_a("element:wind");
        /**
         * The arrow and granate types set nothing beyond the factory, the classification and the
         * two float arguments. They keep the builder defaults for tracking, update interval and
         * velocity updates.
         */
        public static final EntityType<DarkArrow> darkarrow = (
                EntityType.Builder.func_220322_a(DarkArrow::new, EntityClassification.MISC)
                        .func_220321_a(0.5F, 0.5F)).func_206830_a("element:arrowdark");
        /**
         * All eight arrow types pass the same string, "element:arrowdark", to the final builder
         * call. They are told apart by the registry names set in registerEntity.
         */
        public static final EntityType<ElectrikArrow> electrikarrow = (
                EntityType.Builder.func_220322_a(ElectrikArrow::new, EntityClassification.MISC)
                        .func_220321_a(0.5F, 0.5F)).func_206830_a("element:arrowdark");
        public static final EntityType<FireArrow> firearrow = (
                EntityType.Builder.func_220322_a(FireArrow::new, EntityClassification.MISC)
                        .func_220321_a(0.5F, 0.5F)).func_206830_a("element:arrowdark");
        public static final EntityType<IceArrow> icearrow = (
                EntityType.Builder.func_220322_a(IceArrow::new, EntityClassification.MISC)
                        .func_220321_a(0.5F, 0.5F)).func_206830_a("element:arrowdark");
        public static final EntityType<LifeArrow> lifearrow = (
                EntityType.Builder.func_220322_a(LifeArrow::new, EntityClassification.MISC)
                        .func_220321_a(0.5F, 0.5F)).func_206830_a("element:arrowdark");
        public static final EntityType<PoisonArrow> poisonarrow = (
                EntityType.Builder.func_220322_a(PoisonArrow::new, EntityClassification.MISC)
                        .func_220321_a(0.5F, 0.5F)).func_206830_a("element:arrowdark");
        public static final EntityType<WaterArrow> waterarrow = (
                EntityType.Builder.func_220322_a(WaterArrow::new, EntityClassification.MISC)
                        .func_220321_a(0.5F, 0.5F)).func_206830_a("element:arrowdark");
        public static final EntityType<WindArrow> windarrow = (
                EntityType.Builder.func_220322_a(WindArrow::new, EntityClassification.MISC)
                        .func_220321_a(0.5F, 0.5F)).func_206830_a("element:arrowdark");
        /**
         * Each granate type passes a string that matches the path of its registry name in
         * registerEntity, for example "element:granatedark" and then "granatedark".
         */
        public static final EntityType<DarkGranate> granatedark = (
                EntityType.Builder.func_220322_a(DarkGranate::new, EntityClassification.MISC)
                        .func_220321_a(0.5F, 0.5F)).func_206830_a("element:granatedark");
        public static final EntityType<ElectricGranate> granateelectric = (
                EntityType.Builder.func_220322_a(ElectricGranate::new, EntityClassification.MISC)
                        .func_220321_a(0.5F, 0.5F)).func_206830_a("element:granateelectric");
        public static final EntityType<FireGranate> granatefire = (
                EntityType.Builder.func_220322_a(FireGranate::new, EntityClassification.MISC)
                        .func_220321_a(0.5F, 0.5F)).func_206830_a("element:granatefire");
        public static final EntityType<IceGranate> granateice = (
                EntityType.Builder.func_220322_a(IceGranate::new, EntityClassification.MISC)
                        .func_220321_a(0.5F, 0.5F)).func_206830_a("element:granateice");
        public static final EntityType<LifeGranate> granatelife = (
                EntityType.Builder.func_220322_a(LifeGranate::new, EntityClassification.MISC)
                        .func_220321_a(0.5F, 0.5F)).func_206830_a("element:granatelife");
        public static final EntityType<PoisonGranate> granatepoison = (
                EntityType.Builder.func_220322_a(PoisonGranate::new, EntityClassification.MISC)
                        .func_220321_a(0.5F, 0.5F)).func_206830_a("element:granatepoison");
        public static final EntityType<WaterGranate> granatewater = (
                EntityType.Builder.func_220322_a(WaterGranate::new, EntityClassification.MISC)
                        .func_220321_a(0.5F, 0.5F)).func_206830_a("element:granatewater");
        public static final EntityType<WindGranate> granatewind = (
                EntityType.Builder.func_220322_a(WindGranate::new, EntityClassification.MISC)
                        .func_220321_a(0.5F, 0.5F)).func_206830_a("element:granatewind");

        /**
         * Every entity type field needs a line here, and on the client it also needs a renderer in
         * clientSetup.
         */
        @SubscribeEvent
        public static void registerEntity(
                final RegistryEvent.Register<EntityType<?>> event) {
            // The name set here is the registry id of the entity type, separate from the string
            // passed when the type was built.
            event.getRegistry().register(RegistryEvents.vampireentity
                    .setRegistryName(new ResourceLocation("element", "vampire")));
            // setRegistryName returns the same entity type, so the field object itself is what
            // gets registered. That keeps the field and the registry entry as one instance, and
            // clientSetup reads that same instance.
            event.getRegistry().register(RegistryEvents.healentity
                    .setRegistryName(new ResourceLocation("element", "heal")));
            // The water ball type is registered under "bubble", matching its class name Bubble and
            // the string it was built with, not the field name waterentity.
            event.getRegistry().register(RegistryEvents.waterentity
                    .setRegistryName(new ResourceLocation("element", "bubble")));
            // The path "wind" matches the string the type was built with. In this registry it is
            // unique, even though a sound also uses "wind".
            event.getRegistry().register(RegistryEvents.windentity
                    .setRegistryName(new ResourceLocation("element", "wind")));
            // Arrow registry paths put "arrow" before the element name, the reverse of the field
            // names. For example, the field darkarrow becomes "element:arrowdark".
            event.getRegistry().register(RegistryEvents.darkarrow
                    .setRegistryName(new ResourceLocation("element", "arrowdark")));
            // This path keeps the spelling "electrik" used by the arrow classes, while the granate
            // paths below spell it "electric".
            event.getRegistry().register(RegistryEvents.electrikarrow
                    .setRegistryName(new ResourceLocation("element", "arrowelectrik")));
            event.getRegistry().register(RegistryEvents.firearrow
                    .setRegistryName(new ResourceLocation("element", "arrowfire")));
            event.getRegistry().register(RegistryEvents.icearrow
                    .setRegistryName(new ResourceLocation("element", "arrowice")));
            event.getRegistry().register(RegistryEvents.lifearrow
                    .setRegistryName(new ResourceLocation("element", "arrowlife")));
            event.getRegistry().register(RegistryEvents.poisonarrow
                    .setRegistryName(new ResourceLocation("element", "arrowpoison")));
            event.getRegistry().register(RegistryEvents.waterarrow
                    .setRegistryName(new ResourceLocation("element", "arrowwater")));
            event.getRegistry().register(RegistryEvents.windarrow
                    .setRegistryName(new ResourceLocation("element", "arrowwind")));
            // Granate registry paths are identical to their field names, so granatedark registers
            // as "element:granatedark".
            event.getRegistry().register(RegistryEvents.granatedark
                    .setRegistryName(new ResourceLocation("element", "granatedark")));
            event.getRegistry().register(RegistryEvents.granateelectric
                    .setRegistryName(new ResourceLocation("element", "granateelectric")));
            event.getRegistry().register(RegistryEvents.granatefire
                    .setRegistryName(new ResourceLocation("element", "granatefire")));
            event.getRegistry().register(RegistryEvents.granateice
                    .setRegistryName(new ResourceLocation("element", "granateice")));
            event.getRegistry().register(RegistryEvents.granatelife
                    .setRegistryName(new ResourceLocation("element", "granatelife")));
            event.getRegistry().register(RegistryEvents.granatepoison
                    .setRegistryName(new ResourceLocation("element", "granatepoison")));
            event.getRegistry().register(RegistryEvents.granatewater
                    .setRegistryName(new ResourceLocation("element", "granatewater")));
            // granatewind is the last entity type. Each of the twenty types declared above appears
            // exactly once in this method.
            event.getRegistry().register(RegistryEvents.granatewind
                    .setRegistryName(new ResourceLocation("element", "granatewind")));
        }

        @SubscribeEvent
        public static void onBlocksRegistry(
                final RegistryEvent.Register<Block> blockRegistryEvent) {
        }

        /**
         * The items were constructed when RegistryEvents initialised; this only hands those same
         * instances to the registry. An item added as a field also needs a line here to exist in
         * game.
         */
        @SubscribeEvent
        public static void onItemRegistry(RegistryEvent.Register<Item> e) {
            // The eight staff items come first, in the order of their field declarations except
            // that IceStaff is placed last.
            e.getRegistry().register(DarkStaff);
            e.getRegistry().register(ElectricStaff);
            e.getRegistry().register(FireStaff);
            e.getRegistry().register(HealStaff);
            e.getRegistry().register(WaterStaff);
            e.getRegistry().register(PoisonStaff);
            e.getRegistry().register(WindStaff);
            e.getRegistry().register(IceStaff);
            // staff and the essence items after it are plain ItemBase instances, which all share
            // the creative tab passed at construction.
            e.getRegistry().register(staff);
            // This is the item whose stack CreativeTab returns as its icon. If it were left out
            // here, the icon would point to an item missing from the registry.
            e.getRegistry().register(magicessense);
            e.getRegistry().register(dark);
            e.getRegistry().register(electrik);
            e.getRegistry().register(fire);
            e.getRegistry().register(ice);
            e.getRegistry().register(life);
            e.getRegistry().register(poison);
            e.getRegistry().register(water);
            e.getRegistry().register(wind);
            // The arrow items are registered here, while their projectile entity types are
            // registered separately in registerEntity.
            e.getRegistry().register(darkarrowitem);
            e.getRegistry().register(electrikarrowitem);
            e.getRegistry().register(firearrowitem);
            e.getRegistry().register(icearrowitem);
            e.getRegistry().register(lifearrowitem);
            e.getRegistry().register(poisonarrowitem);
            e.getRegistry().register(waterarrowitem);
            e.getRegistry().register(windarrowitem);
            // The granate items are registered here, in the same element order as their entity
            // types.
            e.getRegistry().register(darkgranate);
            e.getRegistry().register(electricgranate);
            e.getRegistry().register(firegranate);
            e.getRegistry().register(icegranate);
            e.getRegistry().register(lifegranate);
            e.getRegistry().register(poisongranate);
            e.getRegistry().register(watergranate);
            e.getRegistry().register(windgranate);
            // The three ball items end the list. Every item field declared in RegistryEvents is
            // registered exactly once in this method.
            e.getRegistry().register(vampireball);
            e.getRegistry().register(healthball);
            e.getRegistry().register(waterball);
        }
    }
}
