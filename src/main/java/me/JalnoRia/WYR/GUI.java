/*
 * Builds the two chest menus of the would-you-rather game and handles clicks in them. openAll
 * lists every question key from the config's Questions section with its answer percentages and
 * vote total. openQuestion shows the first question missing from the player's stored answer list
 * and records its key in q. onInvClick recognizes both menus by their titles and cancels clicks in
 * them. On an answer slot it adds one to that question's A1Answers or A2Answers count, appends the
 * key to the player's list, saves both files and reopens the menu if any unanswered question
 * remains.
 */
package me.JalnoRia.WYR;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class GUI implements Listener {
	/**
	 * Holds the question key last shown to each player by openQuestion, so a later click knows
	 * which question was answered; the weak keys let an entry drop once its Player object is no
	 * longer referenced elsewhere.
	 */
	static WeakHashMap<Player, String> q = new WeakHashMap<Player, String>();
	
	static void openAll(Player p){
		ArrayList<ItemStack> items = new ArrayList<>();
		int size = 0;
		// One item per question key, in the order getKeys returns them; the lore carries each
		// answer with its percentage, then the total vote count.
		for(String Q : Main.settings.getConfig().getConfigurationSection("Questions").getKeys(false)){
			String name = "&7Would you Rather...";
			List<String> lore = new ArrayList<>();
			String A1 = Main.settings.getConfig().getString("Questions."+Q+".A1");
			String A2 = Main.settings.getConfig().getString("Questions."+Q+".A2");
			lore.add("&b"+A1+" &6"+Api.getPercentA(Q)+"%");
			lore.add("&c"+A2+" &6"+Api.getPercentB(Q)+"%");
			lore.add("&aTotal votes &6"+Api.getTotal(Q));
			items.add(Api.makeItem(Material.STAINED_CLAY, 1, 5, name, lore));
		}
		// Round the inventory up to the next full row
		if(items.size()<=9) size = 9;
		// Worked example: 10 questions fail the first check and match this one, giving size 18,
		// two rows; the checks go up to 54 questions.
		if(items.size()>9&&items.size()<=18) size = 18;
		if(items.size()>18&&items.size()<=27) size = 27;
		if(items.size()>27&&items.size()<=36) size = 36;
		if(items.size()>36&&items.size()<=45) size = 45;
		if(items.size()>45&&items.size()<=54) size = 54;
		// This title must equal the one compared in onInvClick, since that comparison is the only
		// way clicks in this menu are recognized and cancelled.
		Inventory inv = Bukkit.createInventory(null, size, Api.color("&8&lWould You Rather List"));
		for(ItemStack i : items){
			inv.addItem(i);
		}
		p.openInventory(inv);
	}
	
	static void openQuestion(Player p){
		// The title comes from Settings.InvName and is the same value onInvClick compares against,
		// so votes are only counted while both read the same setting.
		Inventory inv = Bukkit.createInventory(null, 27, Api.color(Main.settings.getConfig().getString("Settings.InvName")));
		String A1 = "";
		String A2 = "";
		String uuid = p.getUniqueId().toString();
		boolean found = false;
		// Picks the first key, in getKeys order, that is not in the player's
		// Players.<uuid>.Questions list; a player with no Players entry gets the first key. Either
		// way the chosen key goes into q before the menu opens.
		for(String Q : Main.settings.getConfig().getConfigurationSection("Questions").getKeys(false)){
			if(Main.settings.getData().contains("Players."+uuid)){
				List<String> questions = Main.settings.getData().getStringList("Players."+uuid+".Questions");
				if(questions.contains(Q))continue;
				A1 = "&9"+Main.settings.getConfig().getString("Questions."+Q+".A1");
				A2 = "&c"+Main.settings.getConfig().getString("Questions."+Q+".A2");
				q.put(p, Q);
				found = true;
				break;
			}
			A1 = "&9"+Main.settings.getConfig().getString("Questions."+Q+".A1");
			A2 = "&c"+Main.settings.getConfig().getString("Questions."+Q+".A2");
			q.put(p, Q);
			found = true;
			break;
		}
		// found stays false when every key is already answered; then no menu opens and q keeps
		// whatever key it held before.
		if(!found){
			p.sendMessage(Api.color("&cYou have answered all the Questions."));
			return;
		}
		// Slots 10 and 16 are the second and eighth columns of the middle row; onInvClick treats
		// exactly these two slots as the A1 and A2 votes.
		inv.setItem(10, Api.makeItem(Material.STAINED_CLAY, 1, 3, A1));
		inv.setItem(16, Api.makeItem(Material.STAINED_CLAY, 1, 14, A2));
		// Filler panes: blue on the left, gray in the middle, red on the right
		ArrayList<Integer> B = new ArrayList<>();
		ArrayList<Integer> G = new ArrayList<>();
		ArrayList<Integer> R = new ArrayList<>();
		B.add(0);B.add(1);B.add(2);B.add(3);B.add(9);B.add(11);B.add(12);B.add(18);B.add(19);B.add(20);B.add(21);
		G.add(4);G.add(13);G.add(22);
		R.add(5);R.add(6);R.add(7);R.add(8);R.add(14);R.add(15);R.add(17);R.add(23);R.add(24);R.add(25);R.add(26);
		for(int i : B){
			 inv.setItem(i, Api.makeItem(Material.STAINED_GLASS_PANE, 1, 11, " "));
		}
		for(int i : G){
			 inv.setItem(i, Api.makeItem(Material.STAINED_GLASS_PANE, 1, 7, " "));
		}
		for(int i : R){
			 inv.setItem(i, Api.makeItem(Material.STAINED_GLASS_PANE, 1, 14, " "));
		}
		p.openInventory(inv);
	}
	
	@EventHandler
	public void onInvClick(InventoryClickEvent e){
		// getClickedInventory is null for clicks outside any inventory window, and the null check
		// below skips those.
		Inventory inv = e.getClickedInventory();
		int slot = e.getSlot();
		Player p = (Player)e.getWhoClicked();
		String uuid = p.getUniqueId().toString();
		if(inv!=null){
			if(inv.getName().equals(Api.color("&8&lWould You Rather List"))){
				// Cancelling keeps players from taking the display items out of the list menu.
				e.setCancelled(true);
			}
			if(inv.getName().equals(Api.color(Main.settings.getConfig().getString("Settings.InvName")))){
				e.setCancelled(true);
				// Clicks on filler panes are cancelled but otherwise ignored.
				if(slot==10||slot==16){
					String Q = q.get(p);
					if(slot==10){
						List<String> l  = new ArrayList<>();
						// The count is stored in the config under the question, e.g. A1Answers 4
						// becomes 5, which is why the config is saved as well.
						int i = Main.settings.getConfig().getInt("Questions."+Q+".A1Answers");
						i++;
						Main.settings.getConfig().set("Questions."+Q+".A1Answers", i);
						// Earlier answers are copied first so the new key is appended rather than
						// replacing them; the player's name is stored next to the uuid.
						if(Main.settings.getData().contains("Players."+uuid)) l.addAll(Main.settings.getData().getStringList("Players."+uuid+".Questions"));
						l.add(Q);
						Main.settings.getData().set("Players."+uuid+".Name", p.getName());
						Main.settings.getData().set("Players."+uuid+".Questions", l);
						Main.settings.saveConfig();
						Main.settings.saveData();
					}
					if(slot==16){
						List<String> l  = new ArrayList<>();
						int i = Main.settings.getConfig().getInt("Questions."+Q+".A2Answers");
						i++;
						Main.settings.getConfig().set("Questions."+Q+".A2Answers", i);
						if(Main.settings.getData().contains("Players."+uuid)) l.addAll(Main.settings.getData().getStringList("Players."+uuid+".Questions"));
						l.add(Q);
						Main.settings.getData().set("Players."+uuid+".Name", p.getName());
						Main.settings.getData().set("Players."+uuid+".Questions", l);
						Main.settings.saveConfig();
						Main.settings.saveData();
					}
					p.closeInventory();
					boolean found = false;
					// After the list update, looks for any key the player has not answered; only
					// then does openQuestion run again, otherwise the menu just stays closed.
					for(String m : Main.settings.getConfig().getConfigurationSection("Questions").getKeys(false)){
						if(Main.settings.getData().contains("Players."+uuid)){
							List<String> ql = Main.settings.getData().getStringList("Players."+uuid+".Questions");
							if(!ql.contains(m)){
								found = true;
								break;
							}
						}else{
							found = true;
							break;
						}
					}
					if(found)openQuestion(p);
				}
			}
		}
	}
}
