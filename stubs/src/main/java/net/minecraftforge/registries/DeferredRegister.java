// Stand-in for Forge's net.minecraftforge.registries.DeferredRegister: holds a mod's suppliers for one registry and,
// when the host fires that registry's RegisterEvent, runs each once, in order, and registers what it makes.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class DeferredRegister<T> {
    private final Registry<T> registry;
    private final String modid;
    private final Map<RegistryObject<? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(Registry<T> registry, String modid) {
        this.registry = registry;
        this.modid = modid;
    }

    public static <T> DeferredRegister<T> create(Registry<T> registry, String modid) {
        return new DeferredRegister<>(registry, modid);
    }

    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>(modid + ":" + name);
        // Makes no duplicate-name or after-registration check here, while Forge throws for either.
        entries.put(object, supplier);
        return object;
    }

    public void register(IEventBus bus) {
        bus.register(this);
    }

    @SubscribeEvent
    public void handleEvent(RegisterEvent event) {
        if (event.registry == registry) {
            entries.forEach(this::fill);
        }
    }

    private <I extends T> void fill(RegistryObject<I> object, Supplier<? extends T> supplier) {
        @SuppressWarnings("unchecked")
        I value = (I) supplier.get();
        object.value = value;
        // Silently overwrites an id that is already present, while Forge's registry rejects a
        // duplicate.
        registry.entries.put(object.id, value);
    }
}
