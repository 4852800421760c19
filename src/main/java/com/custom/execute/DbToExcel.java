/*
 * Exports one table's column names to an .xlsx workbook. Connection settings come from a
 * properties file, column names are read from information_schema in ordinal order, and the sheet
 * gets the table name in row 0 and the column names across row 1.
 */
package com.custom.execute;

import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Properties;

import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

public class DbToExcel {
	private static XSSFRow row;

	public static void makeExcel(String dir_path, String table_name, String db_path) {	
		try {
			Properties props = GetProperties.setProperties(db_path);
			Connection conn = null;
			PreparedStatement stmt = null;		
			
			// A missing key makes props.get return null, so toString throws and the outer catch
			// prints it.
			Class.forName(props.get("driver").toString());
			conn = DriverManager.getConnection(props.get("url").toString(), 
					props.get("user").toString(),
					props.get("password").toString());
			
			XSSFWorkbook workbook = new XSSFWorkbook();
			
			// Set the sheet name.
			XSSFSheet sheet = workbook.createSheet("sheet1");		
			
			ResultSet rs = null;
			String sql = "SELECT column_name FROM information_schema.columns "
					+ "WHERE table_name = ? ORDER BY ordinal_position";
			stmt = conn.prepareStatement(sql);
			// An unknown table name yields no rows, leaving row 1 without cells.
			stmt.setString(1, table_name);
			rs = stmt.executeQuery(); 
			
			//Table name set.
			row = sheet.createRow(0);
			row.createCell(0).setCellValue(table_name);
			
			//Column name set.
			row = sheet.createRow(1);
			// This is the cell index: the first column name goes in cell 0, the next in cell 1.
			int i = 0;
			while(rs.next()){		
				row.createCell(i).setCellValue(rs.getString(1));
				i++;
			}
			
			try {
				// dir_path must end with a separator: "out/" and "users" give "out/users.xlsx".
				FileOutputStream outFile = new FileOutputStream(dir_path + table_name + ".xlsx");
				workbook.write(outFile);
				outFile.close();
				
				System.out.println("파일생성 완료");
			} catch(Exception e) {
				e.printStackTrace();			
			}
			
			stmt.close();
			conn.close();
		} catch(Exception e) {
			e.printStackTrace();
		}
	}

}
