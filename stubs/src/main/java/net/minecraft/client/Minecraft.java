// Stand-in for Minecraft 1.20.1.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public final Options f_91066_ = new Options();
	public final Font f_91062_ = new Font();
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	private final SoundManager soundManager = new SoundManager(f_91066_);
	/**
	 * Fixed at 427 by 240 here; Minecraft sizes its window from launch and display settings.
	 */
	private final Window window = new Window(427, 240);
	private final ClientPacketListener connection = new ClientPacketListener();
	public static Minecraft m_91087_() { return INSTANCE; }
	public SoundManager m_91106_() { return soundManager; }
	public Window m_91268_() { return window; }
	public ClientPacketListener m_91403_() { return connection; }
}
