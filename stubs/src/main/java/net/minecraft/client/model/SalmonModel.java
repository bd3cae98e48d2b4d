// Stand-in for Minecraft 1.20.1.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class SalmonModel<T extends Entity> extends HierarchicalModel<T> {
	private final ModelPart root, back;
	public SalmonModel(ModelPart root) { this.root = root; back = root.m_171324_("body_back"); }
	/**
	 * Only three parts are built here; Minecraft's salmon mesh also has fins.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition mesh = new MeshDefinition();
		PartDefinition root = mesh.m_171576_();
		CubeDeformation d = new CubeDeformation(0.0F);
		root.m_171599_("body_front", CubeListBuilder.m_171558_().m_171488_(-1.5F, -2.5F, 0, 3, 5, 8, d), PartPose.m_171419_(0, 20, 0));
		root.m_171599_("body_back", CubeListBuilder.m_171558_().m_171488_(-1.5F, -2.5F, 0, 3, 5, 8, d), PartPose.m_171419_(0, 20, 8));
		root.m_171599_("head", CubeListBuilder.m_171558_().m_171488_(-1, -2, -3, 2, 4, 3, d), PartPose.m_171419_(0, 20, 0));
		return LayerDefinition.m_171565_(mesh, 32, 32);
	}
	public ModelPart m_142109_() { return root; }
	/**
	 * Always one amplitude here; Minecraft's salmon swings its tail harder out of water.
	 */
	public void m_6973_(T e, float limbSwing, float limbSwingAmount, float age, float yaw, float pitch) { back.f_104204_ = -0.3F * Mth.m_14031_(0.6F * age); }
}
