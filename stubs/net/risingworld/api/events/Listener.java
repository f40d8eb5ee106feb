// Stand-in for the Rising World API.
package net.risingworld.api.events;

public interface Listener
{
}
