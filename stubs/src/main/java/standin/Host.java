/* Stand-in for the game server that hosts the plug-in, so it runs here; not the real server. */
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads plugin.yml from the classpath, creates and enables its main class with the data folder
 * plugins/NAME/, then takes console lines: "join NAME", "op NAME", "NAME /command args...",
 * "/command args..." (run by the console) and "NAME eats ITEM".
 */
public class Host {
	public final Server server = new Server();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	/** What the console received, colour codes left out; each line also prints as "[console] ...". */
	public final List<String> consoleLog = new ArrayList<>();
	/** The console is not a player and has every permission. */
	public final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			String line = message.replaceAll("\u00A7.", "");
			consoleLog.add(line);
			System.out.println("[console] " + line);
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	@SuppressWarnings("unchecked")
	public Host(File pluginsFolder) throws Exception {
		Map<String, Object> description = new Yaml().load(Host.class.getClassLoader().getResourceAsStream("plugin.yml"));
		Bukkit.setServer(server);
		// Bukkit loads each plug-in's main class through its own plug-in class loader; this host
		// loads it from the shared classpath.
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
			PluginCommand command = new PluginCommand(entry.getKey(), plugin);
			commands.put(entry.getKey(), command);
			for (Object alias : (List<Object>) entry.getValue().getOrDefault("aliases", Collections.emptyList())) {
				commands.put(alias.toString(), command);
			}
		}
		plugin.init(new File(pluginsFolder, (String) description.get("name")), commands);
		plugin.onEnable();
		System.out.println("Enabled " + description.get("name") + " " + description.get("version"));
	}

	/** Runs one console line. */
	public void line(String line) throws Exception {
		String[] words = line.trim().split("\\s+");
		if (words.length == 2 && words[0].equals("join")) {
			server.players.put(words[1], new Player(words[1]));
			return;
		}
		if (words[0].startsWith("/")) {
			run(console, words[0].substring(1).toLowerCase(), Arrays.copyOfRange(words, 1, words.length));
			return;
		}
		String name = words.length == 2 && words[0].equals("op") ? words[1] : words[0];
		Player player = server.players.get(name);
		if (player == null) {
			System.out.println("No player " + name + " is online.");
		} else if (words[0].equals("op")) {
			player.op = true;
		} else if (words.length > 1 && words[1].startsWith("/")) {
			run(player, words[1].substring(1).toLowerCase(), Arrays.copyOfRange(words, 2, words.length));
		} else if (words.length == 3 && words[1].equals("eats")) {
			PlayerItemConsumeEvent event = new PlayerItemConsumeEvent(player, new ItemStack(Material.valueOf(words[2].toUpperCase())));
			server.getPluginManager().callEvent(event);
			player.did("eats " + event.getItem().getType() + (event.isCancelled() ? ", cancelled" : ", not cancelled"));
		} else {
			System.out.println("Type: join NAME | op NAME | NAME /command args... | /command args... | NAME eats ITEM");
		}
	}

	private void run(CommandSender sender, String label, String[] args) {
		PluginCommand command = commands.get(label);
		if (command == null) {
			sender.sendMessage("Unknown command: /" + label);
		} else {
			// The boolean from onCommand is dropped here, whereas Bukkit sends the sender the
			// command's usage message when an executor returns false.
			command.execute(sender, label, args);
		}
	}

	public static void main(String[] args) throws Exception {
		Host host = new Host(new File("plugins"));
		BufferedReader console = new BufferedReader(new InputStreamReader(System.in));
		for (String line = console.readLine(); line != null; line = console.readLine()) {
			try {
				if (!line.trim().isEmpty()) {
					host.line(line);
				}
			} catch (Exception e) {
				System.out.println("Error in '" + line + "': " + e);
			}
		}
	}
}
