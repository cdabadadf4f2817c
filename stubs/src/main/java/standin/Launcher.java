// Stand-in host (not Minecraft's or Forge's code): loads the mod the way Forge does, then plays the
// game's part for one player in a plain server world, reading one command a line.
package standin;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.core.UnmodifiableConfig;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.LivingEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.projectile.AbstractArrowEntity;
import net.minecraft.item.ArrowItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.loot.LootPool;
import net.minecraft.loot.LootTable;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.server.ServerWorld;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModContainer;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.client.registry.IRenderFactory;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.InterModEnqueueEvent;
import net.minecraftforge.fml.event.lifecycle.InterModProcessEvent;
import net.minecraftforge.fml.event.server.FMLServerStartingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistryEntry;
import net.minecraftforge.registries.IForgeRegistry;

public final class Launcher {
    private final Dist dist;
    private final Path gameDir;
    private final PrintStream out;
    private ModContainer container;
    private Object mod;
    private ServerWorld world;
    private PlayerEntity player;

    private Launcher(Dist dist, Path gameDir, PrintStream out) {
        this.dist = dist;
        this.gameDir = gameDir;
        this.out = out;
    }

    /** Starts a client, or a dedicated server with the argument "server", then reads commands from standard input. */
    public static void main(String[] args) throws IOException {
        Dist dist = args.length > 0 && args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        Launcher launcher = start(dist, Paths.get(""), System.out);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            launcher.command(line);
        }
    }

    /** Loads the mod found beside META-INF/mods.toml on the class path and starts the world. */
    public static Launcher start(Dist dist, Path gameDir, PrintStream out) {
        Launcher launcher = new Launcher(dist, gameDir, out);
        launcher.loadMod();
        launcher.startWorld();
        return launcher;
    }

    public Object getMod() {
        return mod;
    }

    public ServerWorld getWorld() {
        return world;
    }

    public PlayerEntity getPlayer() {
        return player;
    }

    private void loadMod() {
        FMLEnvironment.dist = dist;
        ForgeRegistries.reset();
        MinecraftForge.EVENT_BUS = new EventBus();
        RenderingRegistry.clear();
        registerVanilla();
        URL modsToml = Launcher.class.getClassLoader().getResource("META-INF/mods.toml");
        if (modsToml == null) {
            throw new IllegalStateException("no META-INF/mods.toml on the class path");
        }
        String modId = readModId(modsToml);
        container = new ModContainer(modId);
        List<Class<?>> classes = modClasses(modsToml);
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("no @Mod(\"" + modId + "\") class"));
        ModLoadingContext.get().setActiveContainer(container);
        try {
            mod = modClass.getDeclaredConstructor().newInstance();
            for (Class<?> c : classes) {
                Mod.EventBusSubscriber subscriber = c.getAnnotation(Mod.EventBusSubscriber.class);
                // Unlike Forge, the subscriber's modid is not checked, so every annotated class of
                // the matching side is registered, whatever mod it names.
                if (subscriber != null && Arrays.asList(subscriber.value()).contains(dist)) {
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? container.getEventBus() : MinecraftForge.EVENT_BUS).register(c);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot construct " + modClass.getName(), e);
        } finally {
            ModLoadingContext.get().setActiveContainer(null);
        }
        out.println("Loaded mod " + modId + " (" + modClass.getName() + ") as " + dist);
        container.post(new RegistryEvent.Register<>(ForgeRegistries.BLOCKS));
        container.post(new RegistryEvent.Register<>(ForgeRegistries.ITEMS));
        container.post(new RegistryEvent.Register<>(ForgeRegistries.ENCHANTMENTS));
        container.post(new RegistryEvent.Register<>(ForgeRegistries.SOUND_EVENTS));
        container.post(new RegistryEvent.Register<>(ForgeRegistries.ENTITIES));
        printRegistered("items", ForgeRegistries.ITEMS);
        printRegistered("entity types", ForgeRegistries.ENTITIES);
        printRegistered("enchantments", ForgeRegistries.ENCHANTMENTS);
        printRegistered("sounds", ForgeRegistries.SOUND_EVENTS);
        for (ModConfig config : container.getConfigs()) {
            // SERVER configs are never loaded here, while Forge loads them into the world's
            // serverconfig folder when a server starts.
            if (config.getType() == ModConfig.Type.COMMON || config.getType() == ModConfig.Type.CLIENT && dist == Dist.CLIENT) {
                config.load(gameDir.resolve("config"));
                out.println("config " + Paths.get("config", config.getFileName()) + ":" + values("", config.getConfigData()));
            }
        }
        // Unlike Forge's loading sequence, no FMLCommonSetupEvent, dedicated-server setup event or
        // FMLLoadCompleteEvent is posted; only client setup and the two inter-mod events run.
        if (dist == Dist.CLIENT) {
            container.post(new FMLClientSetupEvent());
            printClient();
        }
        container.post(new InterModEnqueueEvent());
        container.post(new InterModProcessEvent());
    }

    private static void registerVanilla() {
        // Only these few vanilla entries are registered, so most vanilla ids are unknown to
        // lookup, unlike in the game, whose registries hold every vanilla entry.
        Stream.of(Blocks.field_150350_a, Blocks.field_150348_b, Blocks.field_150355_j, Blocks.field_150359_w).forEach(ForgeRegistries.BLOCKS::register);
        ForgeRegistries.ITEMS.register(Items.field_190931_a);
        ForgeRegistries.ITEMS.register(Items.field_151032_g);
        ForgeRegistries.ENTITIES.register(EntityType.field_200725_aD);
        ForgeRegistries.ENTITIES.register(EntityType.field_200786_Z);
        ForgeRegistries.ENTITIES.register(EntityType.field_200728_aG);
        ForgeRegistries.ENTITIES.register(EntityType.field_200729_aH);
    }

    private static String readModId(URL modsToml) {
        try (Reader reader = new InputStreamReader(modsToml.openStream(), StandardCharsets.UTF_8)) {
            List<Config> mods = new TomlParser().parse(reader).get("mods");
            // Only the first [[mods]] entry counts, while Forge loads each mod listed in a
            // mods.toml.
            return mods.get(0).get("modId");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Every class in the folder that holds META-INF/mods.toml, loaded but not initialised. */
    private static List<Class<?>> modClasses(URL modsToml) {
        try {
            Path root = Paths.get(modsToml.toURI()).getParent().getParent();
            List<Class<?>> classes = new ArrayList<>();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, Launcher.class.getClassLoader()));
                }
            }
            return classes;
        } catch (IOException | URISyntaxException | ClassNotFoundException e) {
            throw new IllegalStateException("cannot read the mod's classes beside " + modsToml, e);
        }
    }

    private void printRegistered(String what, IForgeRegistry<?> registry) {
        List<String> ids = registry.getValues().stream().map(v -> ((ForgeRegistryEntry<?>) v).getRegistryName())
                .filter(id -> id.func_110624_b().equals(container.getModId())).map(Object::toString).collect(Collectors.toList());
        out.println(what + ": " + ids.size() + " " + String.join(" ", ids));
    }

    private static String values(String prefix, UnmodifiableConfig config) {
        StringBuilder text = new StringBuilder();
        for (UnmodifiableConfig.Entry entry : config.entrySet()) {
            Object value = entry.getValue();
            text.append(value instanceof UnmodifiableConfig ? values(prefix + entry.getKey() + ".", (UnmodifiableConfig) value)
                    : " " + prefix + entry.getKey() + "=" + value);
        }
        return text.toString();
    }

    /** The renderer each entity type of the mod gets, and the mod's creative tabs. */
    private void printClient() {
        Map<EntityType<?>, IRenderFactory<?>> factories = RenderingRegistry.getFactories();
        out.println("renderers: " + factories.size());
        for (Map.Entry<EntityType<?>, IRenderFactory<?>> entry : factories.entrySet()) {
            @SuppressWarnings("unchecked")
            EntityRenderer<Entity> renderer = (EntityRenderer<Entity>) entry.getValue().createRenderFor(Minecraft.func_71410_x().func_175598_ae());
            out.println("  " + entry.getKey() + " " + renderer.getClass().getSimpleName() + " " + renderer.func_110775_a(entry.getKey().create(world)));
        }
        Set<ItemGroup> tabs = new LinkedHashSet<>();
        for (Item item : ForgeRegistries.ITEMS.getValues()) {
            if (item.getGroup() != null) {
                tabs.add(item.getGroup());
            }
        }
        for (ItemGroup tab : tabs) {
            out.println("tab " + tab.getLabel() + " icon " + tab.getIcon().func_77973_b() + " enchantment types " + Arrays.toString(tab.func_111225_m()));
        }
    }

    private void startWorld() {
        world = new ServerWorld();
        player = new PlayerEntity(world);
        world.func_217376_c(player);
        MinecraftForge.EVENT_BUS.post(new FMLServerStartingEvent());
        out.println("World ready: player #" + player.getEntityId() + " at 0 0 0 facing +z on a stone floor (y < 0). Commands: "
                + "summon, give, enchant, tp, setblock, use, attack, shoot, repair, loot, tick, list");
    }

    /** Runs one command; a wrong command or id prints one error line. */
    public void command(String line) {
        String[] args = line.trim().split("\\s+");
        if (args[0].isEmpty()) {
            return;
        }
        try {
            switch (args[0]) {
                case "summon": summon(args); break;
                case "give": give(args); break;
                case "enchant": enchant(args); break;
                case "tp": tp(args); break;
                case "setblock": setblock(args); break;
                case "use": use(args); break;
                case "attack": attack(args); break;
                case "shoot": shoot(); break;
                case "repair": repair(args); break;
                case "loot": loot(args); break;
                case "tick": tick(args.length > 1 ? Integer.parseInt(args[1]) : 1); break;
                case "list": list(); break;
                default: throw new IllegalArgumentException("unknown command " + args[0]);
            }
        } catch (IllegalArgumentException | IllegalStateException e) {
            out.println("error: " + e.getMessage());
        } catch (ArrayIndexOutOfBoundsException e) {
            out.println("error: " + args[0] + " is missing an argument");
        }
    }

    private static <V> V lookup(IForgeRegistry<?> registry, String id, String what) {
        @SuppressWarnings("unchecked")
        V value = (V) registry.getValue(new ResourceLocation(id));
        if (value == null) {
            throw new IllegalArgumentException("unknown " + what + " " + id);
        }
        return value;
    }

    private void summon(String[] args) {
        EntityType<?> type = lookup(ForgeRegistries.ENTITIES, args[1], "entity type");
        Entity entity = type.create(world);
        if (entity == null) {
            throw new IllegalArgumentException(type + " cannot be summoned");
        }
        entity.func_70107_b(Double.parseDouble(args[2]), Double.parseDouble(args[3]), Double.parseDouble(args[4]));
        world.func_217376_c(entity);
        out.println("summoned " + entity);
    }

    private void give(String[] args) {
        Item item = lookup(ForgeRegistries.ITEMS, args[1], "item");
        if (item == Items.field_190931_a) {
            throw new IllegalArgumentException("cannot give air");
        }
        // Unlike vanilla /give, which adds to the inventory, this replaces the main-hand stack, so
        // whatever was held is lost.
        player.setHeldItem(Hand.MAIN_HAND, new ItemStack(item, args.length > 2 ? Integer.parseInt(args[2]) : 1));
        out.println("gave " + player.func_184586_b(Hand.MAIN_HAND));
    }

    /** As the game's /enchant: the level must not pass the maximum, and the enchantment must fit the held item. */
    private void enchant(String[] args) {
        Enchantment enchantment = lookup(ForgeRegistries.ENCHANTMENTS, args[1], "enchantment");
        int level = Integer.parseInt(args[2]);
        ItemStack stack = heldStack();
        if (level > enchantment.func_77325_b()) {
            throw new IllegalArgumentException("level " + level + " is higher than the maximum " + enchantment.func_77325_b() + " of " + enchantment);
        }
        // Vanilla /enchant also refuses an enchantment that conflicts with one already on the
        // item; here only applicability is checked, so conflicting enchantments can be combined.
        if (!enchantment.func_92089_a(stack)) {
            throw new IllegalArgumentException(enchantment + " cannot apply to " + stack.func_77973_b());
        }
        stack.func_77966_a(enchantment, level);
        out.println("enchanted " + stack.func_77973_b() + " with " + enchantment + " " + level);
    }

    private void tp(String[] args) {
        player.func_70012_b(Double.parseDouble(args[1]), Double.parseDouble(args[2]), Double.parseDouble(args[3]),
                args.length > 4 ? Float.parseFloat(args[4]) : player.field_70177_z, args.length > 5 ? Float.parseFloat(args[5]) : player.field_70125_A);
        player.func_213293_j(0, 0, 0);
        out.println("teleported to " + player.func_213303_ch() + " yaw " + player.field_70177_z + " pitch " + player.field_70125_A);
    }

    private void setblock(String[] args) {
        BlockState state;
        // Only three block ids are accepted, unlike vanilla /setblock, which takes any block and
        // block-state properties.
        switch (args[4]) {
            case "minecraft:air": state = Blocks.field_150350_a.func_176223_P(); break;
            case "minecraft:stone": state = Blocks.field_150348_b.func_176223_P(); break;
            case "minecraft:water": state = Blocks.field_150355_j.func_176223_P(); break;
            default: throw new IllegalArgumentException("unknown block " + args[4]);
        }
        BlockPos pos = new BlockPos(Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
        world.setBlockState(pos, state);
        out.println("set " + pos + " to " + state);
    }

    private ItemStack heldStack() {
        ItemStack stack = player.func_184586_b(Hand.MAIN_HAND);
        if (stack.isEmpty()) {
            throw new IllegalStateException("the player holds nothing");
        }
        return stack;
    }

    /** A right click; an item that starts being used is held for the given ticks, then let go. */
    private void use(String[] args) {
        int ticks = args.length > 1 ? Integer.parseInt(args[1]) : 0;
        ItemStack stack = heldStack();
        Item item = stack.func_77973_b();
        if (player.func_184811_cZ().hasCooldown(item)) {
            throw new IllegalStateException(item + " is cooling down");
        }
        ActionResult<ItemStack> result = item.func_77659_a(world, player, Hand.MAIN_HAND);
        player.setHeldItem(Hand.MAIN_HAND, result.getResult());
        out.println("used " + item + ": " + result.getType());
        if (player.isHandActive()) {
            tick(ticks);
            player.stopActiveHand();
            out.println("released " + item + " after " + ticks + " ticks");
        }
        if (player.func_184586_b(Hand.MAIN_HAND).isEmpty()) {
            player.setHeldItem(Hand.MAIN_HAND, ItemStack.EMPTY);
        }
    }

    private void attack(String[] args) {
        Entity target = world.getEntityByID(Integer.parseInt(args[1]));
        if (target == null || target == player) {
            throw new IllegalArgumentException("no entity #" + args[1] + " to attack");
        }
        player.attackTargetEntityWithCurrentItem(target);
        out.println("attacked " + target);
    }

    /** A bow drawn in full looses one arrow of the held arrow item at speed 3, with no spread, so that shots repeat. */
    private void shoot() {
        ItemStack stack = heldStack();
        if (!(stack.func_77973_b() instanceof ArrowItem)) {
            throw new IllegalArgumentException(stack.func_77973_b() + " is not an arrow");
        }
        AbstractArrowEntity arrow = ((ArrowItem) stack.func_77973_b()).func_200887_a(world, stack, player);
        // Unlike a full draw of the vanilla bow, which fires with spread 1, no bow is needed here,
        // the arrow is not made critical, and no bow enchantment, bow damage or sound applies.
        arrow.func_234612_a_(player, player.field_70125_A, player.field_70177_z, 0.0F, 3.0F, 0.0F);
        if (!player.func_184812_l_()) {
            stack.func_190918_g(1);
            if (stack.isEmpty()) {
                player.setHeldItem(Hand.MAIN_HAND, ItemStack.EMPTY);
            }
        }
        world.func_217376_c(arrow);
        out.println("shot " + arrow);
    }

    /** An anvil with the held stack and one item: each item mends up to a quarter of the durability. */
    private void repair(String[] args) {
        Item material = lookup(ForgeRegistries.ITEMS, args[1], "item");
        ItemStack stack = heldStack();
        Item item = stack.func_77973_b();
        if (!item.isDamageable() || !item.func_82789_a(stack, new ItemStack(material))) {
            throw new IllegalArgumentException(item + " cannot be repaired with " + material);
        }
        int mended = Math.min(stack.getDamage(), item.getMaxDamage() / 4);
        if (mended <= 0) {
            throw new IllegalArgumentException(item + " is not damaged");
        }
        stack.setDamage(stack.getDamage() - mended);
        out.println("repaired " + item + " with " + material + ": damage " + (stack.getDamage() + mended) + " -> " + stack.getDamage());
    }

    private void loot(String[] args) {
        ResourceLocation name = new ResourceLocation(args[1]);
        LootTable table = LootTables.load(name);
        out.println("loot table " + name + ": " + table.getPools().size() + " pools");
        for (LootPool pool : table.getPools()) {
            out.println("  " + pool);
        }
    }

    private void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            world.tick();
        }
        out.println("ticked " + ticks);
    }

    private void list() {
        for (Entity entity : world.getEntities()) {
            StringBuilder line = new StringBuilder("#" + entity.getEntityId() + " " + entity.func_200600_R()
                    + " pos " + entity.func_213303_ch() + " motion " + entity.func_213322_ci());
            if (entity instanceof LivingEntity) {
                LivingEntity living = (LivingEntity) entity;
                line.append(String.format(Locale.ROOT, " health %.1f", living.func_110143_aJ()))
                        .append(" effects ").append(living.getActivePotionEffects());
            }
            line.append(" fire ").append(entity.getFireTicks());
            if (entity.func_184218_aH()) {
                line.append(" riding #").append(entity.getRidingEntity().getEntityId());
            }
            out.println(line);
        }
        ItemStack held = player.func_184586_b(Hand.MAIN_HAND);
        Item item = held.func_77973_b();
        out.println("held " + held + (item.isDamageable() ? " damage " + held.getDamage() + "/" + item.getMaxDamage() : "")
                + " cooldown " + player.func_184811_cZ().getTicksLeft(item) + " enchantments " + held.getEnchantments());
        if (!player.getInventory().isEmpty()) {
            out.println("inventory " + player.getInventory());
        }
        out.println("sounds " + world.getSoundsPlayed() + " particles " + world.getParticles() + " level events "
                + world.getLevelEvents() + " spawn packets " + world.getSpawnPackets());
    }
}
