// Stand-in for the Rising World API.
package net.risingworld.api.events.player;

import net.risingworld.api.objects.Player;

public record PlayerDisconnectEvent(Player player)
{
	public Player getPlayer()
	{
		return player;
	}
}
