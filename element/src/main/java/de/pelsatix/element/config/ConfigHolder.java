package de.pelsatix.element.config;

import net.minecraftforge.common.ForgeConfigSpec;

/**
 * Holds the built config specs and the ClientConfig and ServerConfig instances that ConfigHelper
 * reads when it bakes them into ElementaryModConfig.
 */
public class ConfigHolder {
	public static final ClientConfig CLIENT;
	public static final ForgeConfigSpec CLIENT_SPEC;
	public static final ServerConfig SERVER;
	public static final ForgeConfigSpec SERVER_SPEC;

	static {
		ForgeConfigSpec.Builder clientBuilder = new ForgeConfigSpec.Builder();
		CLIENT = new ClientConfig(clientBuilder);
		CLIENT_SPEC = clientBuilder.build();
		ForgeConfigSpec.Builder serverBuilder = new ForgeConfigSpec.Builder();
		SERVER = new ServerConfig(serverBuilder);
		SERVER_SPEC = serverBuilder.build();
	}
}
