// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

public class AttributeMap {
	private final AttributeSupplier supplier;

	public AttributeMap(AttributeSupplier supplier) {
		this.supplier = supplier;
	}

	public double m_22181_(Attribute attribute) {
		// An attribute that was never supplied falls back to its default, where Minecraft throws
		// IllegalArgumentException.
		return supplier == null ? attribute.defaultValue : supplier.values.getOrDefault(attribute, attribute.defaultValue);
	}
}
