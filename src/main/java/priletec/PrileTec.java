/*
 * Rising World server plugin that gives each connected player a repeating one-second timer. During
 * night hours the timer sometimes spawns a ghoul near the player and sets the player's NightTime
 * attribute. Once daytime returns, it kills transient ghouls and clears the flag. While the flag
 * is set, each block move alerts the nearest ghoul. A kill with a known killer drops one random
 * item, and every dead ghoul is transformed into a dummy NPC. The timer is stored on the player so
 * the disconnect handler can kill it.
 */
package priletec;

import java.sql.SQLException;

import net.risingworld.api.Plugin;
import net.risingworld.api.Server;
import net.risingworld.api.Timer;
import net.risingworld.api.World;
import net.risingworld.api.database.Database;
import net.risingworld.api.definitions.Definitions;
import net.risingworld.api.definitions.Items.ItemDefinition;
import net.risingworld.api.definitions.Npcs.NpcDefinition;
import net.risingworld.api.events.EventMethod;
import net.risingworld.api.events.Listener;
import net.risingworld.api.events.npc.NpcDeathEvent;
import net.risingworld.api.events.player.PlayerChangeBlockPositionEvent;
import net.risingworld.api.events.player.PlayerConnectEvent;
import net.risingworld.api.events.player.PlayerDisconnectEvent;
import net.risingworld.api.objects.Npc;
import net.risingworld.api.objects.Player;
import net.risingworld.api.utils.Quaternion;
import net.risingworld.api.utils.Utils.VectorUtils;
import net.risingworld.api.utils.Vector3f;

public class PrileTec extends Plugin implements Listener
{	
	public Timer timer;
	/**
	 * Opened in onEnable on a SQLite file kept in a per-world folder under the plugin path.
	 */
	public Database PrileTecDB;
    
    public void onEnable()
    {
    	registerEventListener(this);
        String WorldName = World.getName();
		System.out.println("-- PrileTec PLUGIN ENABLED --");
		// For world "Alpha" the path becomes getPath() + "/Alpha/PrileTec.db".
		PrileTecDB = getSQLiteConnection(getPath()+"/"+WorldName+"/PrileTec.db");
    }
	
	@EventMethod
    public void onPlayerConnect(PlayerConnectEvent event) throws SQLException
    {
		Player player = event.getPlayer();
		// Interval 1.0 seconds with no start delay; a repetition count of -1 keeps it firing until
		// kill() is called on disconnect.
		Timer TickerTimer = new Timer(1.0f, 0, -1,null);
		// Each player's lambda captures its own Player, so every connected player gets independent
		// spawn rolls each second.
		Runnable TickerTimerTask = () -> {
			int i;
			int Hour = Server.getGameTime().getHours();
			// Daytime is hours 7 through 21; hours 22, 23 and 0 to 6 take the spawning branch
			// below.
			if(Hour < 22 && Hour >= 7){
				// The flag is cleared only after a transient ghoul is found and killed, so with
				// none present the check repeats every daytime tick. The kill covers all transient
				// ghouls in the world, not just this player's.
				if(Boolean.TRUE.equals(player.getAttribute("NightTime"))){
					NpcDefinition ghoulDef = Definitions.getNpcDefinition("ghoul");	
					for(Npc npc : World.getAllNpcs()){
						if(npc.getTypeID() == ghoulDef.id && npc.isTransient()){
							npc.kill();
							player.setAttribute("NightTime",false);
						}
					}
				}
			}
			else{
				// Set on every night tick, which is what arms the daytime cleanup and the alert
				// handler.
				player.setAttribute("NightTime",true);
				// range = 20 gives rolls of 1..20; Flip = 2 gives a side of 1 or 2.
				int max=20, max2=2, min=1;
				int range = max - min + 1; 
				int Flip = max2 - min + 1;
				// The loop body runs exactly once per tick.
				for(i=0; i<1; i++){
					int rand = (int)(Math.random() * range) + min;	
					int distance = (int)(Math.random() * range) + min;
					int side = (int)(Math.random() * Flip) + min;
					// Side 1 moves distance to 21..40. Side 2 moves it to -39..-20, and that
					// negative value is passed on to getXYZInFrontOfPlayer.
					if(side == 1){
						distance = distance+20;
					}else if(side == 2){
						distance = distance-40;
					}
					// A 1-in-20 roll each second, so on average about one spawn every twenty
					// seconds per player at night.
					if(rand == 10){
						System.out.println("Spawn Npc");
						NpcDefinition ghoulDef = Definitions.getNpcDefinition("ghoul");	
						Vector3f position = VectorUtils.getXYZInFrontOfPlayer(player, distance);
						Vector3f playerPos = player.getPosition();
						// The vector points from the spawn point to the player, so lookAt turns
						// the ghoul to face them.
						Vector3f direction = playerPos.subtract(position).normalizeLocal();
					    Quaternion rotation = new Quaternion();
					    rotation.lookAt(direction);
						World.spawnNpc(ghoulDef.id, 0, position, rotation, true);
					}
				}	
			}
		};
		TickerTimer.setTask(TickerTimerTask);
		TickerTimer.start();
		// Stored after start so onPlayerDisconnectEvent can find and stop this player's timer.
		player.setAttribute("TickerTimer",TickerTimer);
    }
    
    
    
    
 	@EventMethod
    public void onPlayerDisconnectEvent(PlayerDisconnectEvent event) throws SQLException
    {
		Player player = event.getPlayer();
		Timer TickerTimer = (Timer) player.getAttribute("TickerTimer");
		// Null when no timer was stored under this attribute for the player.
		if(TickerTimer != null){
			TickerTimer.kill();
		}
		
    }
	
	
 	
 	@EventMethod
 	public void onPlayerChangeBlockPositionEvent(PlayerChangeBlockPositionEvent event) throws SQLException
 	{
 		 Player player = event.getPlayer();
 		 Vector3f playerPos = player.getPosition();
 		 NpcDefinition ghoulDef = Definitions.getNpcDefinition("ghoul");
 		 // Runs on every block-position change, so a night-flagged player keeps re-alerting
 		 // whichever ghoul is currently closest.
 		 if(Boolean.TRUE.equals(player.getAttribute("NightTime"))){
 			 Npc nearestGhoul = World.findNearestNpc(ghoulDef.id, playerPos);
 			if(nearestGhoul!=null){
 			 	nearestGhoul.setAlerted(true);
 			}
 		 }
 			
 	}
 	
 	@EventMethod
 	public void onNpcDeathEvent(NpcDeathEvent event)
 	{
 		Npc DeadNPC = event.getNpc();
 		// Loot is rolled only when the death has a killer; the ghoul-to-dummy step below runs
 		// either way.
 		if(event.getKiller()!=null){
 			Vector3f DeathPosition = event.getDeathPosition();
 			int rand, max=20, min=1;
 			int range = max - min + 1; 
 			int i;
			for(i=0; i<1; i++){
				// Rolls 1..20, and each value maps to exactly one item, so every kill with a
				// killer drops exactly one item. For example, Math.random() = 0.5 gives
				// (int)(10.0) + 1 = 11, which drops a rubberduck.
				rand = (int)(Math.random() * range) + min;
				if(rand == 1){
					ItemDefinition getItemID = Definitions.getItemDefinition("ammorepeater");
    				World.spawnItem(getItemID.id, 0, 0, DeathPosition, Quaternion.IDENTITY, true);
				}
				if(rand == 2){
					ItemDefinition getItemID = Definitions.getItemDefinition("goldingot");
    				World.spawnItem(getItemID.id, 0, 0, DeathPosition, Quaternion.IDENTITY, true);
				}
				if(rand == 3){
					ItemDefinition getItemID = Definitions.getItemDefinition("ironingot");
    				World.spawnItem(getItemID.id, 0, 0, DeathPosition, Quaternion.IDENTITY, true);
				}
				if(rand == 4){
					ItemDefinition getItemID = Definitions.getItemDefinition("aluminiumingot");
    				World.spawnItem(getItemID.id, 0, 0, DeathPosition, Quaternion.IDENTITY, true);
				}
				if(rand == 5){
					ItemDefinition getItemID = Definitions.getItemDefinition("stick");
    				World.spawnItem(getItemID.id, 0, 0, DeathPosition, Quaternion.IDENTITY, true);
				}
				if(rand == 6){
					ItemDefinition getItemID = Definitions.getItemDefinition("apple");
    				World.spawnItem(getItemID.id, 0, 0, DeathPosition, Quaternion.IDENTITY, true);
				}
				if(rand == 7){
					ItemDefinition getItemID = Definitions.getItemDefinition("carrot");
    				World.spawnItem(getItemID.id, 0, 0, DeathPosition, Quaternion.IDENTITY, true);
				}
				if(rand == 8){
					ItemDefinition getItemID = Definitions.getItemDefinition("tomato");
    				World.spawnItem(getItemID.id, 0, 0, DeathPosition, Quaternion.IDENTITY, true);
				}
				if(rand == 9){
					ItemDefinition getItemID = Definitions.getItemDefinition("bread");
    				World.spawnItem(getItemID.id, 0, 0, DeathPosition, Quaternion.IDENTITY, true);
				}
				if(rand == 10){
					ItemDefinition getItemID = Definitions.getItemDefinition("cookie");
    				World.spawnItem(getItemID.id, 0, 0, DeathPosition, Quaternion.IDENTITY, true);
				}
				if(rand == 11){
					ItemDefinition getItemID = Definitions.getItemDefinition("rubberduck");
    				World.spawnItem(getItemID.id, 0, 0, DeathPosition, Quaternion.IDENTITY, true);
				}
				if(rand == 12){
					ItemDefinition getItemID = Definitions.getItemDefinition("pickaxesteel");
    				World.spawnItem(getItemID.id, 0, 0, DeathPosition, Quaternion.IDENTITY, true);
				}
				if(rand == 13){
					ItemDefinition getItemID = Definitions.getItemDefinition("toolbelt");
    				World.spawnItem(getItemID.id, 0, 0, DeathPosition, Quaternion.IDENTITY, true);
				}
				if(rand == 14){
					ItemDefinition getItemID = Definitions.getItemDefinition("gunpowder");
    				World.spawnItem(getItemID.id, 0, 0, DeathPosition, Quaternion.IDENTITY, true);
				}
				if(rand == 15){
					ItemDefinition getItemID = Definitions.getItemDefinition("bottle");
    				World.spawnItem(getItemID.id, 0, 0, DeathPosition, Quaternion.IDENTITY, true);
				}
				if(rand == 16){
					ItemDefinition getItemID = Definitions.getItemDefinition("bandage");
    				World.spawnItem(getItemID.id, 0, 0, DeathPosition, Quaternion.IDENTITY, true);
				}
				if(rand == 17){
					ItemDefinition getItemID = Definitions.getItemDefinition("splint");
    				World.spawnItem(getItemID.id, 0, 0, DeathPosition, Quaternion.IDENTITY, true);
				}
				if(rand == 18){
					ItemDefinition getItemID = Definitions.getItemDefinition("medkit");
    				World.spawnItem(getItemID.id, 0, 0, DeathPosition, Quaternion.IDENTITY, true);
				}
				if(rand == 19){
					ItemDefinition getItemID = Definitions.getItemDefinition("rags");
    				World.spawnItem(getItemID.id, 0, 0, DeathPosition, Quaternion.IDENTITY, true);
				}
				if(rand == 20){
					ItemDefinition getItemID = Definitions.getItemDefinition("combatknife");
    				World.spawnItem(getItemID.id, 0, 0, DeathPosition, Quaternion.IDENTITY, true);
				}
			}
 		}
 		
 		NpcDefinition ghoulDef = Definitions.getNpcDefinition("ghoul");
 		NpcDefinition dummyDef = Definitions.getNpcDefinition("dummy");
 		// Every ghoul death, not just transient ones or ones with a killer, turns the body into a
 		// dummy NPC with variant 0.
 		if(DeadNPC.getTypeID() == ghoulDef.id){
 			DeadNPC.transform(dummyDef.id, 0);
 		}
 		
 		
 	}
	
	
    @Override
    public void onDisable()
    {
    	
    }
}
