// Stand-in for Minecraft's net.minecraft.world.item.ArmorItem: an armour piece of one material and type.
package net.minecraft.world.item;

public class ArmorItem extends Item {
    public final ArmorMaterial material;
    public final Type type;

    public ArmorItem(ArmorMaterial material, Type type, Properties properties) {
        super(properties);
        this.material = material;
        this.type = type;
    }

    public enum Type {
        HELMET, CHESTPLATE, LEGGINGS, BOOTS
    }
}
