/*
 * Tests DbToExcel.makeExcel end to end: it creates a table in an in-memory H2 database, writes a
 * properties file pointing at it, and exports. It then checks that row 0 holds the table name and
 * row 1 the column names.
 */
package com.custom.execute;

import static org.junit.Assert.assertEquals;

import java.io.FileInputStream;
import java.io.FileWriter;
import java.sql.DriverManager;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;

public class DbToExcelTest {
	@Test
	public void writesTableAndColumnNames() throws Exception {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database open between connections, so the export
		// still sees the table.
		String url = "jdbc:h2:mem:t;DB_CLOSE_DELAY=-1";
		DriverManager.getConnection(url).createStatement().execute("CREATE TABLE MEMBER(NAME INT, ID INT)");
		FileWriter w = new FileWriter("target/db.properties");
		w.write("driver=org.h2.Driver\nurl=" + url + "\nuser=\npassword=\n");
		w.close();
		DbToExcel.makeExcel("target/", "MEMBER", "target/db.properties");
		XSSFSheet sheet = new XSSFWorkbook(new FileInputStream("target/MEMBER.xlsx")).getSheet("sheet1");
		assertEquals("MEMBER", sheet.getRow(0).getCell(0).getStringCellValue());
		assertEquals("NAME", sheet.getRow(1).getCell(0).getStringCellValue());
		assertEquals("ID", sheet.getRow(1).getCell(1).getStringCellValue());
	}
}
