package com.teltavel.salmonsgenesisreincarnation.init;

import com.teltavel.salmonsgenesisreincarnation.client.layers.CustomArmourLayer;
import com.mojang.blaze3d.vertex.PoseStack;

/**
 * A model that places each armour piece itself: the pose stack is moved onto the given part
 * before CustomArmourLayer draws the piece.
 */
public interface ArmourWearingModel {
    void translateArmour(CustomArmourLayer.ArmourModelPart modelPart, PoseStack poseStack, boolean innerModel);
}
