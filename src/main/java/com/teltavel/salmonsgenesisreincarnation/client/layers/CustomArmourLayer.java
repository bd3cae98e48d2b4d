/*
 * Draws vanilla armour on a mob whose model is not humanoid. It borrows the parts of two
 * HumanoidModel instances, an inner one and an outer one. For every slot holding an ArmorItem made
 * for that slot, it builds the vanilla texture path and draws each humanoid part that
 * ArmourModelPart lists for the slot. Before each part is drawn, the parent model moves the pose
 * stack through translateArmour. The parent model type must also implement ArmourWearingModel.
 */
package com.teltavel.salmonsgenesisreincarnation.client.layers;

import com.teltavel.salmonsgenesisreincarnation.init.ArmourWearingModel;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;

// Each worn piece is drawn where the mob's model puts it through translateArmour.
public class CustomArmourLayer<T extends LivingEntity, M extends EntityModel<T> & ArmourWearingModel> extends RenderLayer<T, M> {
	private final HumanoidModel<T> innerModel;
	private final HumanoidModel<T> outerModel;

	public CustomArmourLayer(RenderLayerParent<T, M> parent, HumanoidModel<T> innerModel, HumanoidModel<T> outerModel) {
		super(parent);
		this.innerModel = innerModel;
		this.outerModel = outerModel;
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int light, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
		for (EquipmentSlot slot : EquipmentSlot.values()) {
			ItemStack stack = entity.m_6844_(slot);
			// Skips empty stacks, anything that is not armour, and armour worn in a slot other
			// than its own, such as a helmet held in a hand slot.
			if (!(stack.m_41720_() instanceof ArmorItem armour) || armour.m_40402_() != slot) continue;
			// Leggings use the inner model and the second texture, as vanilla armour does.
			boolean inner = slot == EquipmentSlot.LEGS;
			// No namespace is given, so the texture comes from the vanilla namespace. A material
			// string X gives textures/models/armor/X_layer_1.png, or X_layer_2.png for leggings.
			ResourceLocation texture = new ResourceLocation("textures/models/armor/" + armour.m_40401_().m_6082_() + "_layer_" + (inner ? 2 : 1) + ".png");
			VertexConsumer consumer = buffer.m_6299_(RenderType.m_110458_(texture));
			for (ArmourModelPart part : ArmourModelPart.values()) {
				if (!part.slots.contains(slot)) continue;
				// The push and pop around each piece keep each translateArmour offset from adding
				// onto the next piece's offset.
				for (ModelPart piece : part.pieces(inner ? innerModel : outerModel)) {
					poseStack.m_85836_();
					this.m_117386_().translateArmour(part, poseStack, inner);
					piece.m_104306_(poseStack, consumer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
					poseStack.m_85849_();
				}
			}
		}
	}

	public enum ArmourModelPart {
		HEAD(EquipmentSlot.HEAD),
		/**
		 * BODY belongs to two slots. A chestplate draws it from the outer model, and leggings draw
		 * it again from the inner model with the second texture.
		 */
		BODY(EquipmentSlot.CHEST, EquipmentSlot.LEGS),
		RIGHT_ARM(EquipmentSlot.CHEST),
		LEFT_ARM(EquipmentSlot.CHEST),
		RIGHT_LEG(EquipmentSlot.LEGS, EquipmentSlot.FEET),
		LEFT_LEG(EquipmentSlot.LEGS, EquipmentSlot.FEET);

		/**
		 * The slots whose armour covers this part. The render loop checks this list to decide
		 * which parts each worn piece draws.
		 */
		private final List<EquipmentSlot> slots;

		ArmourModelPart(EquipmentSlot... slots) {
			this.slots = List.of(slots);
		}

		private List<ModelPart> pieces(HumanoidModel<?> m) {
			return switch (this) {
				// HEAD is the only case that draws two humanoid parts; every other case draws one.
				case HEAD -> List.of(m.f_102808_, m.f_102809_);
				case BODY -> List.of(m.f_102810_);
				case RIGHT_ARM -> List.of(m.f_102811_);
				case LEFT_ARM -> List.of(m.f_102812_);
				case RIGHT_LEG -> List.of(m.f_102813_);
				case LEFT_LEG -> List.of(m.f_102814_);
			};
		}
	}
}
