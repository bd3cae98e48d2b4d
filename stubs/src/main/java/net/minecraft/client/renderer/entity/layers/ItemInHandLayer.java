// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import net.minecraft.client.model.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;

public class ItemInHandLayer<T extends LivingEntity, M extends EntityModel<T> & ArmedModel> extends RenderLayer<T, M> {
	private final ItemInHandRenderer items;
	public ItemInHandLayer(RenderLayerParent<T, M> parent, ItemInHandRenderer items) { super(parent); this.items = items; }
	public void m_6494_(PoseStack pose, MultiBufferSource buffers, int light, T e, float limbSwing, float limbSwingAmount, float partialTick, float age, float yaw, float pitch) {
		boolean right = e.m_5737_() == HumanoidArm.RIGHT;
		hand(e, right ? e.m_21205_() : e.m_21206_(), HumanoidArm.RIGHT, pose, buffers, light);
		hand(e, right ? e.m_21206_() : e.m_21205_(), HumanoidArm.LEFT, pose, buffers, light);
	}
	private void hand(T e, ItemStack stack, HumanoidArm arm, PoseStack pose, MultiBufferSource buffers, int light) {
		if (stack.m_41619_()) return;
		pose.m_85836_();
		m_117386_().m_6002_(arm, pose);
		// Minecraft follows this turn with a 180-degree turn about Y and a small shift before
		// drawing.
		pose.m_252781_(Axis.f_252529_.m_252977_(-90.0F));
		items.m_269530_(e, stack, arm == HumanoidArm.LEFT, pose, buffers, light);
		pose.m_85849_();
	}
}
