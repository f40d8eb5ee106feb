// Stand-in for the Rising World API.
package net.risingworld.api.database;

import java.sql.Connection;

public record Database(Connection connection)
{
}
