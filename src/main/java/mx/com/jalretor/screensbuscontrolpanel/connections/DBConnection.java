package mx.com.jalretor.screensbuscontrolpanel.connections;

/**
 * Holds two lazily built pools: one for the local database and one for the cloud database, each
 * created on first request. The system properties jalretor.db.url/user/password and
 * jalretor.cloud.url/user/password point them elsewhere than the defaults.
 */
public class DBConnection {
	private static PoolConnection poolConnection = null;
	private static PoolConnection cloudPoolConnection = null;
	private DBConnection() {
		poolConnection = new PoolConnection("com.mysql.jdbc.Driver", System.getProperty("jalretor.db.url", "jdbc:mysql://127.0.0.1:3306/jalretor_autobus?autoReconnect=true&useSSL=false"),
				System.getProperty("jalretor.db.user", "root"), System.getProperty("jalretor.db.password", "LOCAL_DB_PASSWORD"));
		
	}
	
	private DBConnection(boolean cloud) {
		cloudPoolConnection = new PoolConnection("com.mysql.jdbc.Driver", System.getProperty("jalretor.cloud.url", "jdbc:mysql://203.0.113.10:3306/jalretor_nube"),
				System.getProperty("jalretor.cloud.user", "CLOUD_DB_USER"), System.getProperty("jalretor.cloud.password", "CLOUD_DB_PASSWORD"));
		
	}

    /**
     * Synchronized so concurrent first calls build the local pool once; the constructor assigns
     * the static field as a side effect.
     */
    public static synchronized PoolConnection returnConnectionPool() {
        if (poolConnection == null) {
        	new DBConnection();
        }
        return poolConnection;
    }
    
    /**
     * Same lazy, synchronized creation for the cloud pool, kept separate from the local one.
     */
    public static synchronized PoolConnection returnCloudConnectionPool() {
        if (cloudPoolConnection == null) {
        	new DBConnection(true);
        }
        return cloudPoolConnection;
    }
	  
}
