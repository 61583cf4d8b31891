// Stand-in for Forge's net.minecraftforge.registries.RegistryObject: the object registered under an id, once registration has run.
package net.minecraftforge.registries;

public final class RegistryObject<T> {
    public final String id;
    T value;

    RegistryObject(String id) {
        this.id = id;
    }

    public T get() {
        if (value == null) {
            throw new NullPointerException("Registry Object not present: " + id);
        }
        return value;
    }
}
