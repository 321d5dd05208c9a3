/* Stand-in for the game server's API, so the plug-in builds and runs here; not the real server. */
package org.bukkit.command;

/** A command that plugin.yml declares. Until setExecutor is called, the plug-in itself executes it. */
public class PluginCommand extends Command {
	private CommandExecutor executor;

	public PluginCommand(String name, CommandExecutor plugin) {
		super(name);
		this.executor = plugin;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		return executor.onCommand(sender, this, label, args);
	}
}
