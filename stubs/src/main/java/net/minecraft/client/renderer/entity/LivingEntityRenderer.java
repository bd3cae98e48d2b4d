// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;
import java.util.*;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.LivingEntity;

public abstract class LivingEntityRenderer<T extends LivingEntity, M extends EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
	protected M f_115290_;
	protected final List<RenderLayer<T, M>> f_115291_ = new ArrayList<>();
	public LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { super(context); f_115290_ = model; }
	public final boolean m_115326_(RenderLayer<T, M> layer) { return f_115291_.add(layer); }
	public M m_7200_() { return f_115290_; }
	public void m_7392_(T e, float yaw, float partialTick, PoseStack pose, MultiBufferSource buffers, int light) {
		pose.m_85836_();
		// Body and head yaw are read unblended; Minecraft lerps them with partialTick.
		float age = e.f_19797_ + partialTick, headYaw = e.f_20885_ - e.f_20883_, pitch = e.m_146909_();
		m_7523_(e, pose, age, e.f_20883_, partialTick);
		pose.m_85841_(-1.0F, -1.0F, 1.0F);
		m_7546_(e, pose, partialTick);
		pose.m_252880_(0.0F, -1.501F, 0.0F);
		float pos = e.f_267362_.m_267590_(partialTick), speed = Math.min(1.0F, e.f_267362_.m_267731_());
		f_115290_.m_6973_(e, pos, speed, age, headYaw, pitch);
		// Overlay is always none here; Minecraft shows a red tint while hurt.
		if (!e.m_20145_()) f_115290_.m_7695_(pose, buffers.m_6299_(RenderType.m_110458_(m_5478_(e))), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
		for (RenderLayer<T, M> layer : f_115291_) layer.m_6494_(pose, buffers, light, e, pos, speed, partialTick, age, headYaw, pitch);
		pose.m_85849_();
	}
	/**
	 * Minecraft also tilts dying entities here.
	 */
	protected void m_7523_(T e, PoseStack pose, float age, float bodyYaw, float partialTick) { pose.m_252781_(Axis.f_252436_.m_252977_(180.0F - bodyYaw)); }
	protected void m_7546_(T e, PoseStack pose, float partialTick) {}
}
