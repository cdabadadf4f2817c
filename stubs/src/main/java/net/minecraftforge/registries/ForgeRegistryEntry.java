// Stand-in for Forge 1.16 (not its code): an object that carries its registry id.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.ModLoadingContext;

public abstract class ForgeRegistryEntry<V> {
    private ResourceLocation registryName;

    /** A bare name without a namespace takes the namespace of the mod being loaded. */
    @SuppressWarnings("unchecked")
    public final V setRegistryName(String name) {
        return setRegistryName(name.indexOf(':') < 0
                ? new ResourceLocation(ModLoadingContext.get().getActiveNamespace(), name) : new ResourceLocation(name));
    }

    public final V setRegistryName(String namespace, String path) {
        return setRegistryName(new ResourceLocation(namespace, path));
    }

    /** The same name may be set again, as when the host starts again in one JVM (tests); another is refused. */
    @SuppressWarnings("unchecked")
    public final V setRegistryName(ResourceLocation name) {
        if (registryName != null && !registryName.equals(name)) {
            throw new IllegalStateException("registry name already set: " + registryName + ", now " + name);
        }
        registryName = name;
        return (V) this;
    }

    public final ResourceLocation getRegistryName() {
        return registryName;
    }
}
