/*
 * XML resource IDs, read with Resources.getXml. All share prefix 0x7F13: backup_rules, 2131951616,
 * is 0x7F130000, entry 0.
 */
package com.dorlatix.onSite;

public final class R$xml {
    public static final int backup_rules = 2131951616;
    public static final int data_extraction_rules = 2131951617;
    public static final int file_paths = 2131951618;
    public static final int network_security_config = 2131951620;

    private R$xml() {
    }
}
